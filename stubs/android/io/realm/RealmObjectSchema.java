// Stand-in for Realm 5.x's RealmObjectSchema. The store keeps whole objects whose Java classes already
// declare every field, so field changes need no work here; transform updates each stored object.
package io.realm;

public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final Realm realm;
    private final String className;

    RealmObjectSchema(Realm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmObject o : realm.rows(className)) function.apply(new DynamicRealmObject(o));
        return this;
    }
}
