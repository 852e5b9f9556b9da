// Stand-in for Realm's io.realm.RealmObject (the Realm library is native and cannot run here): the
// base of the stored model classes. A stored object is the one instance every Realm of its
// configuration returns; deleting it makes it invalid.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The store holding this object, null while it is not stored. */
    transient RealmStore store;
    /** False once deleted, rolled back, or for the placeholder of an empty findFirstAsync. */
    transient boolean valid = true;

    public final boolean isValid() {
        return valid;
    }

    /** The Realm of this object's configuration open on the calling thread. */
    public final Realm getRealm() {
        if (store == null) {
            return null;
        }
        return Realm.instanceOnThisThread(store.configuration);
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        getRealm().checkInTransaction();
        store.delete(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        store.addListener(this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmObjectChangeListener<E> listener) {
        if (store != null) {
            store.removeListener(this, listener);
        }
    }
}
