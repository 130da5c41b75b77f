// Stand-in for Realm 5.x's RealmObject: base of stored classes; an instance held by a store is managed.
package io.realm;

public abstract class RealmObject {
    transient Realm.Store store;
    transient boolean removed;

    public final void deleteFromRealm() {
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (removed) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        new Realm(store).remove(this);
    }

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public final boolean isValid() {
        return !removed;
    }
}
