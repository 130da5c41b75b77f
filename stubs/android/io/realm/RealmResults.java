// Stand-in for Realm 5.x's RealmResults: a live list; every read runs its query again over the store.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<E>> conditions;
    private final Comparator<E> order;

    RealmResults(Realm realm, Class<E> clazz, List<Predicate<E>> conditions, Comparator<E> order) {
        this.realm = realm;
        this.clazz = clazz;
        this.conditions = conditions;
        this.order = order;
    }

    List<E> rows() {
        List<E> rows = realm.rows(clazz);
        for (Predicate<E> c : conditions) rows.removeIf(c.negate());
        if (order != null) rows.sort(order);
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the rows as they are now, so deleting while iterating is safe. */
    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public E first() {
        List<E> rows = rows();
        if (rows.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return rows.get(0);
    }

    /** Nulls come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Field f = Realm.field(clazz, fieldName);
        Comparator<E> c = (a, b) -> {
            // The comparator casts each value to Comparable, so a non-Comparable value such as a
            // list throws ClassCastException only when a read compares two rows; Realm rejects
            // such a field with IllegalArgumentException in sort itself.
            Comparable x = (Comparable) Realm.get(a, f), y = (Comparable) Realm.get(b, f);
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        };
        return new RealmResults<>(realm, clazz, conditions, sortOrder == Sort.DESCENDING ? c.reversed() : c);
    }

    public boolean deleteAllFromRealm() {
        realm.checkWritable();
        List<E> rows = rows();
        for (E o : rows) realm.remove(o);
        return !rows.isEmpty();
    }
}
