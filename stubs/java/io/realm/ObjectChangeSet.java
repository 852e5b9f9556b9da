// Stand-in for Realm's io.realm.ObjectChangeSet: what a commit did to one object.
package io.realm;

/**
 * Only isDeleted is declared. Realm's interface also has getChangedFields and isFieldChanged.
 */
public interface ObjectChangeSet {
    boolean isDeleted();
}
