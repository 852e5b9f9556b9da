// Stand-in for Realm's io.realm.Realm (the Realm library is native and cannot run here): a handle
// on the in-memory store of its configuration name. As with Realm, getInstance on one thread hands
// back the same open instance (counted, each close gives one back), one write transaction runs at a
// time, a failed or cancelled transaction leaves the data as it was, and listeners run on their
// thread's looper after a commit.
package io.realm;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements Closeable {

    /** The single thread the Kotlin extensions write on by default. */
    public static final ExecutorService WRITE_EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-write");
        t.setDaemon(true);
        return t;
    });

    private static final ExecutorService ASYNC_EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async-transaction");
        t.setDaemon(true);
        return t;
    });

    private static Context applicationContext;
    private static final Map<String, Realm> OPEN = new HashMap<>();

    private final RealmConfiguration configuration;
    private final String key;
    private int references = 1;
    private volatile boolean closed;
    private RealmStore.Snapshot transaction;

    private Realm(RealmConfiguration configuration, String key) {
        this.configuration = configuration;
        this.key = key;
    }

    /** A Realm runs in an app: a new application (a new data directory) starts with empty stores. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != applicationContext) {
            applicationContext = app;
            RealmStore.clearAll();
        }
    }

    private static String keyOf(RealmConfiguration configuration) {
        return Thread.currentThread().getId() + "/" + configuration.getRealmFileName();
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        String key = keyOf(configuration);
        Realm realm = OPEN.get(key);
        if (realm != null) {
            realm.references++;
            return realm;
        }
        realm = new Realm(configuration, key);
        OPEN.put(key, realm);
        return realm;
    }

    /** The instance an object hands out: the one open on this thread, else a new one. */
    static synchronized Realm instanceOnThisThread(RealmConfiguration configuration) {
        Realm realm = OPEN.get(keyOf(configuration));
        return realm != null ? realm : getInstance(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    RealmStore store() {
        return RealmStore.of(configuration);
    }

    private void checkOpen() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        if (transaction == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * Unlike Realm, using an instance from a thread other than the one that opened it does not
     * throw here.
     */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        checkInTransaction();
        return transaction.store.create(clazz, false, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        checkInTransaction();
        return transaction.store.create(clazz, true, primaryKeyValue);
    }

    /** A copy of a stored object, and of the objects and lists it links to, that no Realm holds. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        return RealmStore.copy(realmObject, new IdentityHashMap<>());
    }

    public void deleteAll() {
        checkOpen();
        checkInTransaction();
        transaction.store.deleteAll();
    }

    public boolean isInTransaction() {
        return transaction != null;
    }

    public void beginTransaction() {
        checkOpen();
        if (transaction != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        RealmStore store = store();
        store.writeLock.acquireUninterruptibly();
        transaction = store.snapshot();
        store.writer = this;
        store.writerThread = Thread.currentThread();
    }

    public void commitTransaction() {
        checkOpen();
        checkInTransaction();
        RealmStore store = transaction.store;
        Set<RealmObject> changed;
        try {
            changed = store.commit(transaction);
        } finally {
            transaction = null;
            store.writer = null;
            store.writerThread = null;
            store.writeLock.release();
        }
        store.notifyListeners(changed);
    }

    public void cancelTransaction() {
        checkOpen();
        checkInTransaction();
        RealmStore store = transaction.store;
        try {
            store.restore(transaction);
        } finally {
            transaction = null;
            store.writer = null;
            store.writerThread = null;
            store.writeLock.release();
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw Realm.<RuntimeException>rethrow(e);
        }
        commitTransaction();
    }

    /** Runs the transaction on a background thread with its own instance, once the write lock is free. */
    public void executeTransactionAsync(final Transaction transaction) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration configuration = this.configuration;
        ASYNC_EXECUTOR.execute(() -> {
            Realm background = Realm.getInstance(configuration);
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                Log.e("Realm", "Async transaction failed", e);
            } finally {
                background.close();
            }
        });
    }

    /** Every instance reads the shared store directly, so it always sees the last commit. */
    public void refresh() {
        checkOpen();
    }

    public boolean isClosed() {
        return closed;
    }

    /** The last close of an instance ends it: an open transaction is cancelled, its listeners removed. */
    @Override
    public void close() {
        synchronized (Realm.class) {
            if (closed || --references > 0) {
                return;
            }
            if (OPEN.get(key) == this) {
                OPEN.remove(key);
            }
        }
        if (transaction != null) {
            cancelTransaction();
        }
        closed = true;
        store().removeListenersOf(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
