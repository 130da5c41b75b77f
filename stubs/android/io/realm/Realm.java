// Stand-in for Realm 5.x's Realm: the default store, kept in memory for the life of the process.
// Stored (managed) objects are the instances queries return; inserts store copies, as Realm does.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    static final class Store {
        final ReentrantLock lock = new ReentrantLock();
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        long version;
        Map<Class<?>, List<RealmObject>> undoTables;
        Map<RealmObject, RealmObject> undoRows;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static Store defaultStore;
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async");
        t.setDaemon(true);
        return t;
    });
    private static RealmConfiguration defaultConfiguration;
    final Store store;
    private boolean closed;

    Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** The store takes the schema version it is first opened with; a higher one later runs the migration. */
    public static synchronized Realm getDefaultInstance() {
        RealmConfiguration c = defaultConfiguration;
        if (c == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        if (defaultStore == null) {
            defaultStore = new Store();
            defaultStore.version = c.schemaVersion;
        }
        // Each call makes a new instance with no reference count, unlike Realm, which hands back
        // the thread's cached instance until every instance opened on that thread is closed.
        Realm realm = new Realm(defaultStore);
        long old = defaultStore.version;
        // A stored version above the configured one is kept silently here, and a missing migration
        // throws IllegalStateException; Realm throws IllegalArgumentException for the lower
        // version and RealmMigrationNeededException for the missing migration.
        if (old < c.schemaVersion) {
            if (c.migration == null) throw new IllegalStateException("Migration is required from version " + old + " to " + c.schemaVersion);
            realm.executeTransaction(r -> c.migration.migrate(new DynamicRealm(r), old, c.schemaVersion));
            defaultStore.version = c.schemaVersion;
        }
        return realm;
    }

    /** Closes this instance: it and its queries' results can't be used after that, as in Realm. */
    public void close() {
        closed = true;
    }

    /** Unmanaged copies of the objects, which stay readable after the instance closes. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        // Copies here are shallow: linked objects are shared, and neither the instance's openness
        // nor the objects' managed state is checked, unlike Realm, which copies linked objects
        // deeply and throws IllegalArgumentException for unmanaged or invalid objects.
        List<E> copies = new ArrayList<>();
        for (E o : objects) copies.add(copy(o));
        return copies;
    }

    public boolean isInTransaction() {
        // Any instance on a thread that holds the store's lock counts as in a transaction here,
        // and no call checks its thread; Realm instances belong to the thread that opened them and
        // throw when used from another.
        return store.lock.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        checkOpen();
        if (isInTransaction()) throw new IllegalStateException("The Realm is already in a write transaction");
        store.lock.lock();
        synchronized (store) {
            store.undoTables = new HashMap<>();
            store.undoRows = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : store.tables.entrySet()) {
                store.undoTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (RealmObject o : e.getValue()) store.undoRows.put(o, copy(o));
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        store.undoTables = null;
        store.undoRows = null;
        store.lock.unlock();
    }

    /** Puts back every row as it was when the transaction began. */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            for (List<RealmObject> rows : store.tables.values()) for (RealmObject o : rows) o.removed = true;
            for (Map.Entry<RealmObject, RealmObject> e : store.undoRows.entrySet()) {
                copyFields(e.getValue(), e.getKey());
                e.getKey().removed = false;
            }
            store.tables.clear();
            store.tables.putAll(store.undoTables);
        }
        store.undoTables = null;
        store.undoRows = null;
        store.lock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /** Runs the transaction on Realm's background thread; transactions run one at a time. */
    public void executeTransactionAsync(Transaction transaction) {
        // This stub returns nothing, unlike Realm, which returns a RealmAsyncTask that can cancel
        // the transaction.
        ASYNC.execute(() -> new Realm(store).executeTransaction(transaction));
    }

    /** As above; the callback comes on the calling thread's looper, as in Realm. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        android.os.Handler caller = new android.os.Handler(android.os.Looper.myLooper());
        ASYNC.execute(() -> {
            try {
                new Realm(store).executeTransaction(transaction);
            } catch (Throwable e) {
                caller.post(() -> onError.onError(e));
                return;
            }
            caller.post(onSuccess::onSuccess);
        });
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void insert(RealmObject object) {
        checkWritable();
        if (object.store == store) return;
        Field key = primaryKey(object.getClass());
        if (key != null && find(object.getClass(), key, get(object, key)) != null)
            throw new IllegalArgumentException("Primary key value already exists: " + get(object, key));
        add(copy(object));
    }

    public void insertOrUpdate(RealmObject object) {
        upsert(object);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (primaryKey(object.getClass()) == null)
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        return upsert(object);
    }

    private <E extends RealmObject> E upsert(E object) {
        checkWritable();
        if (object.store == store) return object;
        Field key = primaryKey(object.getClass());
        E row = key == null ? null : find(object.getClass(), key, get(object, key));
        if (row != null) {
            copyFields(object, row);
            return row;
        }
        return add(copy(object));
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E find(Class<?> clazz, Field key, Object value) {
        for (RealmObject o : this.<RealmObject>rows(clazz)) if (Objects.equals(get(o, key), value)) return (E) o;
        return null;
    }

    private <E extends RealmObject> E add(E object) {
        synchronized (store) {
            store.tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        }
        object.store = store;
        return object;
    }

    void remove(RealmObject object) {
        checkWritable();
        synchronized (store) {
            List<RealmObject> rows = store.tables.get(object.getClass());
            if (rows != null) rows.removeIf(o -> o == object);
        }
        object.removed = true;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> rows(Class<?> clazz) {
        checkOpen();
        synchronized (store) {
            List<RealmObject> rows = store.tables.get(clazz);
            return rows == null ? new ArrayList<>() : new ArrayList<>((List<E>) rows);
        }
    }

    List<RealmObject> rows(String className) {
        checkOpen();
        List<RealmObject> found = new ArrayList<>();
        synchronized (store) {
            for (Map.Entry<Class<?>, List<RealmObject>> e : store.tables.entrySet())
                if (e.getKey().getSimpleName().equals(className)) found.addAll(e.getValue());
        }
        return found;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkInTransaction() {
        if (!isInTransaction()) throw new IllegalStateException("Not in a write transaction.");
    }

    void checkWritable() {
        if (!isInTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Field '" + name + "' does not exist in class " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static Object get(Object object, Field f) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, Field f, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static void copyFields(RealmObject from, RealmObject to) {
        for (Field f : fields(from.getClass())) {
            Object v = get(from, f);
            if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                list.addAll((RealmList<Object>) v);
                v = list;
            }
            set(to, f, v);
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E copy(E object) {
        try {
            E c = (E) object.getClass().getDeclaredConstructor().newInstance();
            copyFields(object, c);
            return c;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + object.getClass().getName() + " needs a public no-argument constructor", e);
        }
    }
}
