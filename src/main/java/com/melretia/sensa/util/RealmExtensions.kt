package com.melretia.sensa.util

import com.melretia.sensa.vo.Resource
import com.melretia.sensamessaging.util.RealmLiveData
import io.realm.Realm
import io.realm.kotlin.executeTransactionAwait
import timber.log.Timber

/**
 * LiveData of the rows of a RealmResults, refreshed after each change while observed.
 */
typealias LiveRealmResults<T> = RealmLiveData<T>

/**
 * Runs the transaction on Realm's write thread and suspends until it ends; false when it failed
 * and was rolled back.
 */
suspend fun Realm.executeSuspendTransaction(transaction: (Realm) -> Unit): Boolean =
    try {
        executeTransactionAwait(transaction = transaction)
        true
    } catch (e: Exception) {
        // The failure is only logged; callers learn of it just through the false result.
        Timber.w(e)
        false
    }

/**
 * Like executeSuspendTransaction, and hands back what the transaction returned (the id of the
 * stored message) as a success, or the failure as an error.
 */
suspend fun Realm.executeSuspendTransactionWith(transaction: (Realm) -> String): Resource<String> =
    try {
        var result = ""
        // The result is used only if the transaction returns; when it throws, the error branch is
        // taken instead.
        executeTransactionAwait { result = transaction(it) }
        Resource.success(result)
    } catch (e: Exception) {
        Timber.w(e)
        // Some exceptions have no message, so their string form stands in.
        Resource.error(e.message ?: e.toString(), null)
    }
