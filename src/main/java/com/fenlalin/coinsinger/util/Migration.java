/*
 * Upgrades the stored Realm schema one step at a time. Each block matches one old version, applies
 * its changes and increments oldVersion so the next block runs in the same call. This lets a
 * database at any version from 0 upward pass through every later step in order. The steps add
 * fields to RecordFileDAO and SongDAO, with fill values for existing rows, and create new classes
 * for records, searches and songs. The blocks must stay in ascending order, because each relies on
 * the one before having advanced the counter.
 */
package com.fenlalin.coinsinger.util;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class Migration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        // Example: a database stored at version 3 skips the first three blocks and runs the blocks
        // for 3 through 8 in sequence.
        if (oldVersion == 0) {
            RealmObjectSchema recordFileSchema = schema.get("RecordFileDAO");
            // The field is added as required, every existing row is set to "-1", and only then is
            // it made nullable; old records therefore end with a non-null placeholder, while new
            // ones may leave it null.
            recordFileSchema
                    .addField("songIdx", String.class, FieldAttribute.REQUIRED)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("songIdx", "-1");
                        }
                    });

            recordFileSchema.setNullable("songIdx", true);
            // Advancing here is what lets the version 1 block below run in the same migration.
            oldVersion++;
        }
        if (oldVersion == 1) {
            // Creates a plain class with three string fields and no primary key.
            RealmObjectSchema searchHistorySchema = schema.create("SearchHistoryDAO");
            searchHistorySchema.addField("userIdx", String.class)
                    .addField("historyDate", String.class)
                    .addField("searchText", String.class);

            oldVersion++;
        }
        if (oldVersion == 2) {
            RealmObjectSchema songSchema = schema.get("SongDAO");
            // Follows the same add, fill and relax pattern as songIdx: existing songs become type
            // "song" before the field turns nullable.
            songSchema
                    .addField("songType", String.class, FieldAttribute.REQUIRED)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("songType", "song");
                        }
                    });

            songSchema.setNullable("songType", true);
            oldVersion++;
        }
        if (oldVersion == 3) {
            RealmObjectSchema songSchema = schema.get("SongDAO");
            // Existing songs get an empty playlistId rather than null before the field becomes
            // nullable.
            songSchema
                    .addField("playlistId", String.class, FieldAttribute.REQUIRED)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("playlistId", "");
                        }
                    });

            songSchema.setNullable("playlistId", true);
            oldVersion++;
        }
        if (oldVersion == 4) {
            // Adds four parallel "New"-prefixed classes beside the existing ones without copying
            // any rows into them.
            RealmObjectSchema oldRecordFileSchema = schema.create("NewOldRecordFileDAO");
            oldRecordFileSchema
                    .addField("id", Integer.class)
                    .addField("thumbnail", String.class)
                    .addField("path", String.class)
                    .addField("originSongInfo", String.class)
                    .addField("duration", String.class)
                    .addField("date", Long.class)
                    .addField("score", Integer.class);

            RealmObjectSchema recordFileSchema = schema.create("NewRecordFileDAO");
            // Only id is a primary key here, so Realm rejects two records with the same id.
            recordFileSchema
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("songIdx", String.class)
                    .addField("thumbnail", String.class)
                    .addField("path", String.class)
                    .addField("title", String.class)
                    .addField("singer", String.class)
                    .addField("duration", Integer.class)
                    .addField("date", Long.class)
                    .addField("score", Integer.class)
                    .addField("coin", Integer.class)
                    .addField("userIdx", String.class)
                    .addField("name", String.class);

            RealmObjectSchema searchHistorySchema = schema.create("NewSearchHistoryDAO");
            searchHistorySchema.addField("userIdx", String.class)
                    .addField("historyDate", String.class)
                    .addField("searchText", String.class);

            RealmObjectSchema songSchema = schema.create("NewSongDAO");
            // Keyed on the integer no rather than on the string id.
            songSchema.addField("no", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("id", String.class)
                    .addField("thumbnail", String.class)
                    .addField("title", String.class)
                    .addField("singer", String.class)
                    .addField("idx", String.class)
                    .addField("mp3_uri", String.class)
                    .addField("lyric_uri", String.class)
                    .addField("gender", String.class)
                    .addField("songType", String.class)
                    .addField("playlistId", String.class)
                    .addField("date", Long.class)
                    .addField("type", Integer.class);

            oldVersion++;
        }
        if (oldVersion == 5) {
            RealmObjectSchema recordFileSchema = schema.get("RecordFileDAO");
            // Adds the boxed Boolean isDownload to both the old and the new record class and sets
            // it to false on every existing row, so no row starts out null.
            recordFileSchema
                    .addField("isDownload", Boolean.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("isDownload", false);
                        }
                    });

            RealmObjectSchema recordSchema = schema.get("NewRecordFileDAO");
            recordSchema
                    .addField("isDownload", Boolean.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("isDownload", false);
                        }
                    });

            oldVersion++;
        }
        if (oldVersion == 6) {
            // RecordDAO repeats the fields of NewRecordFileDAO, including isDownload, and is
            // created empty.
            RealmObjectSchema recordFileSchema = schema.create("RecordDAO");
            recordFileSchema
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("songIdx", String.class)
                    .addField("thumbnail", String.class)
                    .addField("path", String.class)
                    .addField("title", String.class)
                    .addField("singer", String.class)
                    .addField("duration", Integer.class)
                    .addField("date", Long.class)
                    .addField("score", Integer.class)
                    .addField("coin", Integer.class)
                    .addField("userIdx", String.class)
                    .addField("name", String.class)
                    .addField("isDownload", Boolean.class);

            // SearchDAO has the same three string fields as SearchHistoryDAO and
            // NewSearchHistoryDAO.
            RealmObjectSchema searchHistorySchema = schema.create("SearchDAO");
            searchHistorySchema.addField("userIdx", String.class)
                    .addField("historyDate", String.class)
                    .addField("searchText", String.class);

            RealmObjectSchema songSchema = schema.get("SongDAO");
            // Each of the three new SongDAO strings is added and set to an empty string on
            // existing rows in its own transform pass.
            songSchema.addField("mp3_uri", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("mp3_uri", "");
                        }
                    });
            songSchema.addField("lyric_uri", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("lyric_uri", "");
                        }
                    });
            songSchema.addField("gender", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("gender", "");
                        }
                    });
            // setNullable requires no, date and type to already exist on SongDAO; no earlier block
            // here adds them.
            songSchema.setNullable("no", true);
            songSchema.setNullable("date", true);
            songSchema.setNullable("type", true);

            oldVersion++;
        }
        if (oldVersion == 7) {
            RealmObjectSchema autoSearchSchema = schema.create("AutoSearchDAO");
            // addRealmListField gives each entry a list of strings, keyed by the integer no.
            autoSearchSchema.addField("no", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("version", String.class)
                    .addRealmListField("autoSearchTexts", String.class);

            oldVersion++;
        }
        // This last step does not advance oldVersion, since no later block reads it.
        if (oldVersion == 8) {
            schema.create("SearchPlaygroundDAO")
                    .addField("userIdx", String.class)
                    .addField("historyDate", String.class)
                    .addField("searchText", String.class);
        }
    }
}
