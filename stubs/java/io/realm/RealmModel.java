// Stand-in for Realm's io.realm.RealmModel (the Realm library is native and cannot run here):
// the marker type of every stored model class.
package io.realm;

public interface RealmModel {
}
