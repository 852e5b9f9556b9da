// Stand-in for the storage engine under Realm (the Realm library is native and cannot run here):
// the objects of one configuration name, held in memory and shared by every Realm instance of that
// name. Model fields are read and written by reflection on the declared fields. A write transaction
// holds the store's write lock and keeps a copy of every object's fields, so that a cancel restores
// them and a commit can tell which objects changed; a query from another instance waits for its end,
// and listeners then run on their own looper.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

/**
 * Keeps one table per model class for each file name in a static map, caches each class's
 * reflected fields, and marks every change with a counter. Unlike Realm, where managed objects are
 * proxies over native storage, the stored objects here are the app's own instances, so every Realm
 * instance and thread reads and writes the very same Java objects.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String name;
    final RealmConfiguration configuration;
    /** One write transaction at a time; a Semaphore, as a coroutine may commit on another thread than it began. */
    final Semaphore writeLock = new Semaphore(1);
    /** The instance in the running write transaction and the thread that began it, null between writes. */
    volatile Realm writer;
    volatile Thread writerThread;
    private final Map<Class<?>, CopyOnWriteArrayList<RealmObject>> tables = new ConcurrentHashMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    /** Counts every change of the rows (insert, delete, commit, cancel); results re-run on a new count. */
    private volatile long changeCount;

    private RealmStore(RealmConfiguration configuration) {
        this.name = configuration.getRealmFileName();
        this.configuration = configuration;
    }

    static synchronized RealmStore of(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new RealmStore(configuration);
            STORES.put(store.name, store);
        }
        return store;
    }

    /** A new application context is a new app data directory: its databases start empty. */
    static synchronized void clearAll() {
        STORES.clear();
    }

    long changeCount() {
        return changeCount;
    }

    // ---- fields ----

    static List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.getName().contains("$")) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            fields = Collections.unmodifiableList(fields);
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fieldsOf(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' does not exist in class '" + clazz.getSimpleName() + "'");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fieldsOf(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field f, Object obj) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object obj, Object value) {
        try {
            f.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E copy(E value, Map<Object, Object> copies) {
        // An unmanaged or deleted RealmObject is copied here as well, while Realm's copyFromRealm
        // rejects both with an IllegalArgumentException.
        if (!(value instanceof RealmObject)) {
            return value;
        }
        Object done = copies.get(value);
        if (done != null) {
            return (E) done;
        }
        Object copy;
        try {
            copy = value.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + value.getClass().getName(), e);
        }
        copies.put(value, copy);
        for (Field f : fieldsOf(value.getClass())) {
            Object v = get(f, value);
            if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) v) {
                    list.add(copy(element, copies));
                }
                v = list;
            }
            set(f, copy, copy(v, copies));
        }
        return (E) copy;
    }

    // ---- rows ----

    private CopyOnWriteArrayList<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new CopyOnWriteArrayList<>());
    }

    /** The rows as the reader may see them: a read from outside the running write waits for its commit or cancel. */
    List<RealmObject> rows(Class<?> clazz, Realm reader) {
        // Only a read from another instance on another thread waits here. In Realm, readers never
        // wait on a writer and see the last committed version.
        if (writer != null && writer != reader && writerThread != Thread.currentThread()) {
            writeLock.acquireUninterruptibly();
            writeLock.release();
        }
        return table(clazz);
    }

    <E extends RealmModel> E create(Class<E> clazz, boolean withKey, Object key) {
        Field pk = primaryKey(clazz);
        if (pk != null && !withKey) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        if (pk == null && withKey) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has no primary key defined");
        }
        E obj;
        try {
            obj = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
        if (pk != null) {
            for (RealmObject row : table(clazz)) {
                if (Objects.equals(get(pk, row), key)) {
                    // Realm throws its RealmPrimaryKeyConstraintException for a duplicate key,
                    // while this stub throws IllegalArgumentException, so code that catches only
                    // the Realm exception will not catch this one.
                    throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
                }
            }
            set(pk, obj, key);
        }
        adopt((RealmObject) obj);
        changeCount++;
        return obj;
    }

    /** As in Realm, a stored object's list fields are never null: an unset one starts empty. */
    private void adopt(RealmObject obj) {
        for (Field f : fieldsOf(obj.getClass())) {
            if (f.getType() == RealmList.class && get(f, obj) == null) {
                set(f, obj, new RealmList<>());
            }
        }
        obj.store = this;
        obj.valid = true;
        // The row joins the shared table at once, before any commit. In Realm, other instances see
        // an object created in a write only after that write commits.
        table(obj.getClass()).add(obj);
    }

    void delete(RealmObject obj) {
        if (!table(obj.getClass()).remove(obj)) {
            return;
        }
        obj.valid = false;
        // links to the deleted row become null and lists drop it
        for (CopyOnWriteArrayList<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                for (Field f : fieldsOf(row.getClass())) {
                    Object v = get(f, row);
                    if (v == obj) {
                        set(f, row, null);
                    } else if (v instanceof RealmList) {
                        ((RealmList<?>) v).removeIdentical(obj);
                    }
                }
            }
        }
        changeCount++;
    }

    void deleteAll() {
        for (CopyOnWriteArrayList<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                row.valid = false;
            }
            rows.clear();
        }
        changeCount++;
    }

    /** Objects linked from stored ones but made with a constructor become stored ones, as Realm copies them in. */
    private void adoptLinked() {
        // In Realm, assigning an unmanaged object to a managed link copies it in at the moment of
        // the assignment, and the original object stays unmanaged. Here the very same instance
        // becomes stored, and only when the transaction commits.
        List<RealmObject> pending = new ArrayList<>();
        for (CopyOnWriteArrayList<RealmObject> rows : tables.values()) {
            pending.addAll(rows);
        }
        while (!pending.isEmpty()) {
            RealmObject row = pending.remove(pending.size() - 1);
            for (Field f : fieldsOf(row.getClass())) {
                Object v = get(f, row);
                if (v instanceof RealmObject) {
                    adoptIfNew((RealmObject) v, pending);
                } else if (v instanceof RealmList) {
                    for (Object e : (RealmList<?>) v) {
                        if (e instanceof RealmObject) {
                            adoptIfNew((RealmObject) e, pending);
                        }
                    }
                }
            }
        }
    }

    private void adoptIfNew(RealmObject obj, List<RealmObject> pending) {
        if (obj.store == null && obj.valid) {
            adopt(obj);
            pending.add(obj);
        }
    }

    // ---- transactions ----

    /** The state at the start of a write transaction. */
    static final class Snapshot {
        final RealmStore store;
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        final IdentityHashMap<RealmObject, Object[]> values = new IdentityHashMap<>();

        Snapshot(RealmStore store) {
            this.store = store;
        }
    }

    private static final class ListState {
        final RealmList<Object> list;
        final List<Object> content;

        @SuppressWarnings("unchecked")
        ListState(RealmList<?> list) {
            this.list = (RealmList<Object>) list;
            this.content = new ArrayList<>(list);
        }

        boolean sameAs(Object now) {
            if (now != list || list.size() != content.size()) {
                return false;
            }
            for (int i = 0; i < content.size(); i++) {
                if (list.get(i) != content.get(i)) {
                    return false;
                }
            }
            return true;
        }
    }

    Snapshot snapshot() {
        Snapshot s = new Snapshot(this);
        for (Map.Entry<Class<?>, CopyOnWriteArrayList<RealmObject>> e : tables.entrySet()) {
            s.tables.put(e.getKey(), new ArrayList<>(e.getValue()));
            for (RealmObject row : e.getValue()) {
                List<Field> fields = fieldsOf(row.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    Object v = get(fields.get(i), row);
                    values[i] = v instanceof RealmList ? new ListState((RealmList<?>) v) : v;
                }
                s.values.put(row, values);
            }
        }
        return s;
    }

    void restore(Snapshot s) {
        for (CopyOnWriteArrayList<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                if (!s.values.containsKey(row)) {
                    row.valid = false;
                    row.store = null;
                }
            }
        }
        tables.clear();
        for (Map.Entry<Class<?>, List<RealmObject>> e : s.tables.entrySet()) {
            tables.put(e.getKey(), new CopyOnWriteArrayList<>(e.getValue()));
        }
        for (Map.Entry<RealmObject, Object[]> e : s.values.entrySet()) {
            RealmObject row = e.getKey();
            List<Field> fields = fieldsOf(row.getClass());
            Object[] values = e.getValue();
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof ListState) {
                    ListState ls = (ListState) values[i];
                    ls.list.setAll(ls.content);
                    set(fields.get(i), row, ls.list);
                } else {
                    set(fields.get(i), row, values[i]);
                }
            }
            row.store = this;
            row.valid = true;
        }
        changeCount++;
    }

    /** Ends a write transaction: returns the objects inserted, changed or deleted since the snapshot. */
    Set<RealmObject> commit(Snapshot s) {
        adoptLinked();
        Set<RealmObject> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        for (CopyOnWriteArrayList<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                Object[] before = s.values.get(row);
                if (before == null) {
                    changed.add(row);
                    continue;
                }
                List<Field> fields = fieldsOf(row.getClass());
                for (int i = 0; i < before.length; i++) {
                    Object now = get(fields.get(i), row);
                    Object was = before[i];
                    boolean same = was instanceof ListState ? ((ListState) was).sameAs(now)
                            : (was instanceof RealmObject || now instanceof RealmObject) ? was == now
                            : Objects.equals(was, now);
                    if (!same) {
                        changed.add(row);
                        break;
                    }
                }
            }
        }
        for (RealmObject row : s.values.keySet()) {
            if (!row.valid) {
                changed.add(row);
            }
        }
        changeCount++;
        return changed;
    }

    // ---- listeners ----

    private static final class Registration {
        final Object target;
        final Object listener;
        final Looper looper;
        List<Object> lastDelivered;

        Registration(Object target, Object listener, Looper looper) {
            this.target = target;
            this.listener = listener;
            this.looper = looper;
        }
    }

    private static Looper requireLooper() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        return looper;
    }

    void addListener(RealmResults<?> results, RealmChangeListener<?> listener) {
        Registration r = new Registration(results, listener, requireLooper());
        r.lastDelivered = new ArrayList<>(results);
        registrations.add(r);
    }

    void addListener(RealmObject obj, RealmObjectChangeListener<?> listener) {
        registrations.add(new Registration(obj, listener, requireLooper()));
    }

    void removeListener(Object target, Object listener) {
        for (Registration r : registrations) {
            if (r.target == target && r.listener == listener) {
                registrations.remove(r);
            }
        }
    }

    void removeListenersOf(Realm realm) {
        for (Registration r : registrations) {
            if (r.target instanceof RealmResults && ((RealmResults<?>) r.target).realm == realm) {
                registrations.remove(r);
            }
        }
    }

    /** After a commit: each listener whose results or object the commit touched runs on its looper. */
    void notifyListeners(Set<RealmObject> changed) {
        if (changed.isEmpty()) {
            return;
        }
        for (Registration r : registrations) {
            new Handler(r.looper).post(() -> deliver(r, changed));
        }
    }

    /** Whether the commit changed the row or an object it links to, directly or through other links, as Realm reports. */
    private static boolean touches(Object row, Set<RealmObject> changed, Set<Object> seen) {
        if (!seen.add(row)) {
            return false;
        }
        if (changed.contains(row)) {
            return true;
        }
        for (Field f : fieldsOf(row.getClass())) {
            Object v = get(f, row);
            for (Object linked : v instanceof RealmList ? (RealmList<?>) v : Collections.singletonList(v)) {
                if (linked instanceof RealmObject && touches(linked, changed, seen)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(Registration r, Set<RealmObject> changed) {
        if (!registrations.contains(r)) {
            return;
        }
        if (r.target instanceof RealmResults) {
            RealmResults results = (RealmResults) r.target;
            if (results.realm.isClosed()) {
                return;
            }
            List<Object> now = new ArrayList<>(results);
            boolean fire = now.size() != r.lastDelivered.size();
            Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
            for (int i = 0; !fire && i < now.size(); i++) {
                fire = now.get(i) != r.lastDelivered.get(i) || touches(now.get(i), changed, seen);
            }
            if (fire) {
                r.lastDelivered = now;
                ((RealmChangeListener) r.listener).onChange(results);
            }
        } else {
            RealmObject obj = (RealmObject) r.target;
            if (changed.contains(obj)) {
                boolean deleted = !obj.valid;
                ((RealmObjectChangeListener) r.listener).onChange(obj, () -> deleted);
            }
        }
    }
}
