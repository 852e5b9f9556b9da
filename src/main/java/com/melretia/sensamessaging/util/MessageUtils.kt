package com.melretia.sensamessaging.util

import com.melretia.sensamessaging.db.model.Message
import io.realm.Realm
import io.realm.RealmModel
import io.realm.kotlin.where

inline fun <reified T : RealmModel> getMessage(realm: Realm, messageId: String): T? {
  var message: T? = null
  try {
    // Queries the "message.id" link field, so T must hold a "message" relation.
    message = realm.where(T::class.java).equalTo("message.id", messageId).findFirst()
  } catch (e: Exception) {
    // Query errors are logged and reported as null, the same as no match.
    MessagingLogger.logException(e)
  }
  return message
}

/**
 * Any query error is logged and treated as "does not exist".
 */
fun messageExist(realm: Realm, messageId: String) = try {
  val message = realm.where<Message>().equalTo("id", messageId).findFirst()
  message != null
} catch (e: Exception) {
  MessagingLogger.logException(e)
  false
}


/**
 *  Splits a comma-separated EID string into a list of trimmed EIDs.
 *  A string without a ',' is returned as a single-element list.
 */
fun convertEidToList(eid: String) =
    if (eid.contains(",")) {
      // "a, b" gives ["a", "b"]; empty entries such as from "a,,b" are kept.
      eid.split(",").map { it.trim() }
    } else {
      listOf(eid)
    }
