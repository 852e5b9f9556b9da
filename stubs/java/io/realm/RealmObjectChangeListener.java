// Stand-in for Realm's io.realm.RealmObjectChangeListener: called on the registering thread's
// looper after a commit changed or deleted the object.
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
