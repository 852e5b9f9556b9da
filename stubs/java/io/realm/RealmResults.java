// Stand-in for Realm's io.realm.RealmResults (the Realm library is native and cannot run here): the
// live result of a query. Its rows are those of the store's current state (the query re-runs once
// rows changed); a change listener runs on its thread's looper after a commit that touched them.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    final Realm realm;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long rowsAt = -1;

    RealmResults(RealmQuery<E> query) {
        this.realm = query.realm;
        this.query = query;
        rows();
    }

    private synchronized List<E> rows() {
        long now = realm.store().changeCount();
        if (rows == null || now != rowsAt) {
            rowsAt = now;
            rows = Collections.unmodifiableList(query.run());
        }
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

    /** Iterates the rows as they are when iteration starts. */
    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    /**
     * Always true, because the rows load at once. In Realm an async result reports false until its
     * query finishes.
     */
    public boolean isLoaded() {
        return true;
    }

    /** A fixed copy of the current rows, which later changes leave alone. */
    public List<E> createSnapshot() {
        return Collections.unmodifiableList(new ArrayList<>(rows()));
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.store().addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.store().removeListener(this, listener);
    }
}
