/*
 * Returns one more than the highest stored autoIncrementId for T, or 1 if none.
 */
package com.melretia.sensadb.util

import io.realm.Realm
import io.realm.RealmModel

inline fun<reified T: RealmModel> Realm.getNextId(): Long {
    val currentIdNum = this.where(T::class.java).max("autoIncrementId")
    return (currentIdNum?.toLong() ?: 0) + 1
}
