// Stand-in for Realm 5.x's RealmConfiguration: the schema version of the default store and its migration.
package io.realm;

public class RealmConfiguration {
    final long schemaVersion;
    final RealmMigration migration;

    RealmConfiguration(Builder b) {
        schemaVersion = b.schemaVersion;
        migration = b.migration;
    }

    /**
     * This Builder works before Realm.init, unlike Realm's, which throws IllegalStateException.
     */
    public static class Builder {
        private long schemaVersion;
        private RealmMigration migration;

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
