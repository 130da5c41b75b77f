// Stand-in for Realm 5.x's RealmList: a list field of a stored class; the store copies it with its object.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
