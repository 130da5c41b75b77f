// Stand-in for Realm 5.x's RealmQuery: conditions on field values (read by reflection) over the stored objects of one class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<E>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        Field f = Realm.field(clazz, fieldName);
        conditions.add(o -> {
            Object v = Realm.get(o, f);
            return v instanceof Number && value instanceof Number
                    ? ((Number) v).doubleValue() == ((Number) value).doubleValue() : Objects.equals(v, value);
        });
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, new ArrayList<>(conditions), null);
    }

    public E findFirst() {
        List<E> rows = findAll().rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The largest value of a numeric field, or null when no row has one. */
    public Number max(String fieldName) {
        Field f = Realm.field(clazz, fieldName);
        Number max = null;
        for (E o : findAll().rows()) {
            Number v = (Number) Realm.get(o, f);
            if (v != null && (max == null || v.doubleValue() > max.doubleValue())) max = v;
        }
        return max;
    }
}
