// Stand-in for Realm 5.x's DynamicRealmObject: sets a stored object's field by name.
package io.realm;

public class DynamicRealmObject {
    private final RealmObject object;

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }

    public void set(String fieldName, Object value) {
        Realm.set(object, Realm.field(object.getClass(), fieldName), value);
    }
}
