// Stand-in for Realm's io.realm.RealmList (the Realm library is native and cannot run here): the
// list type of a model's to-many links. Readers on other threads iterate a stable copy.
package io.realm;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmList<E> extends AbstractList<E> implements RandomAccess {
    private final CopyOnWriteArrayList<E> items = new CopyOnWriteArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    /**
     * Iterates a snapshot and never fails on change, unlike Realm's iterator, which throws
     * ConcurrentModificationException.
     */
    @Override
    public java.util.Iterator<E> iterator() {
        return items.iterator();
    }

    void removeIdentical(Object element) {
        items.removeIf(e -> e == element);
    }

    void setAll(Collection<E> content) {
        items.clear();
        items.addAll(content);
    }
}
