/*
 * Exposes one Realm object as LiveData that, while observed, emits the object on activation and
 * again on each change, skipping null or invalid objects.
 */
package com.melretia.sensamessaging.util

import androidx.lifecycle.LiveData
import io.realm.RealmObject
import io.realm.RealmObjectChangeListener

class RealmObjectLiveData<T : RealmObject?>(private val realmObject: T) : LiveData<T>() {

  private val listener = RealmObjectChangeListener<T> { entity, _ ->
    if (entity != null && entity.isValid) {
      value = entity
    }
  }

  override fun onActive() {
    realmObject?.addChangeListener(listener)
    if (realmObject != null && realmObject.isValid) {
      value = realmObject
    }
  }

  /**
   * The listener is removed when nothing observes, so no updates arrive until reactivation.
   */
  override fun onInactive() {
    realmObject?.removeChangeListener(listener)
  }
}
