// Stand-in for Realm 5.x's RealmSchema: hands out the schema of a stored class by its name.
package io.realm;

public class RealmSchema {
    private final Realm realm;

    RealmSchema(Realm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema(realm, className);
    }

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema(realm, className);
    }
}
