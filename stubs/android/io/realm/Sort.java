// Stand-in for Realm 5.x's Sort: the order RealmResults.sort applies.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
