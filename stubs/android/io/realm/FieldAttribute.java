// Stand-in for Realm 5.x's FieldAttribute: attributes a migration gives a new field.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY, REQUIRED
}
