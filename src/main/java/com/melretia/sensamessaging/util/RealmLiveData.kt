package com.melretia.sensamessaging.util

import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * Helper to get a LiveData from a Realm RealmResults
 */
fun <T : RealmModel> RealmResults<T>.asLiveData(): RealmLiveData<T> {
  // Each call builds a new wrapper; listeners attach only while it is observed.
  return RealmLiveData(this)
}

/**
 * Helper to get a LiveData from a Realm Object
 */
fun <T : RealmObject> T.asLiveData(): RealmObjectLiveData<T> {
  return RealmObjectLiveData(this)
}
