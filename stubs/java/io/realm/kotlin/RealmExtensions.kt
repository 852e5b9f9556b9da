// Stand-in for Realm's Kotlin extensions (package io.realm.kotlin; the Realm library is native and
// cannot run here): the reified where/createObject and the suspending transaction.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

inline fun <reified T : RealmModel> Realm.createObject(): T = this.createObject(T::class.java)

/**
 * Runs the transaction on [context] (by default Realm's write thread) with an instance of this
 * Realm's configuration opened and closed there, and suspends until it is committed.
 */
suspend fun Realm.executeTransactionAwait(
    context: CoroutineContext = Realm.WRITE_EXECUTOR.asCoroutineDispatcher(),
    transaction: (Realm) -> Unit
) {
    val configuration = this.configuration
    withContext(context) {
        Realm.getInstance(configuration).use { it.executeTransaction(transaction) }
    }
}
