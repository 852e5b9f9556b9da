package com.melretia.sensamessaging.util

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * LiveData over RealmResults: emits the results once loaded and again after each change, while
 * observed.
 */
class RealmLiveData<T : RealmModel>(private val results: RealmResults<T>) : LiveData<List<T>>() {

  private val listener = RealmChangeListener<RealmResults<T>> { value = it }

  override fun onActive() {
    results.addChangeListener(listener)
    if (results.isLoaded) {
      value = results
    }
  }

  override fun onInactive() {
    results.removeChangeListener(listener)
  }
}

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
fun <T : RealmObject?> T.asLiveData(): RealmObjectLiveData<T> {
  return RealmObjectLiveData(this)
}
