/*
 * Turns an asynchronous Realm query into a suspend call. awaitResults starts findAllAsync and
 * resumes the coroutine once a readiness test passes, either at once or from a change listener
 * that detaches itself on success or on cancellation.
 */
package com.melretia.sensamessaging.util

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs the query asynchronously and suspends until its results are loaded.
 */
suspend fun <T : RealmModel> RealmQuery<T>.await(): RealmResults<T> = awaitResults { it.isLoaded }

/**
 * Runs the query asynchronously and suspends until it has a first match.
 */
suspend fun <T : RealmModel> RealmQuery<T>.awaitFirst(): T = awaitResults { it.isLoaded && it.isNotEmpty() }.first()

private suspend fun <T : RealmModel> RealmQuery<T>.awaitResults(ready: (RealmResults<T>) -> Boolean): RealmResults<T> =
  suspendCancellableCoroutine { continuation ->
    val results = findAllAsync()
    // Checked before listening, so results that already pass resume at once.
    if (ready(results)) {
      continuation.resume(results)
    } else {
      val listener = object : RealmChangeListener<RealmResults<T>> {
        override fun onChange(changed: RealmResults<T>) {
          if (ready(changed)) {
            // Removed before resuming, so a later change cannot resume the continuation a second
            // time, which would throw.
            changed.removeChangeListener(this)
            continuation.resume(changed)
          }
        }
      }
      results.addChangeListener(listener)
      // Cancellation detaches the listener so no change can reach a cancelled continuation.
      continuation.invokeOnCancellation { results.removeChangeListener(listener) }
    }
  }
