/*
 * Adds a LogMessage row to Realm inside one transaction, holding the DTO encoded as MessagePack
 * text, the current time, and the satellite and received flags.
 */
@file:JvmName("MessagingLoggerKt")

package com.melretia.sensamessaging.util

import com.melretia.sensamessaging.db.model.LogMessage
import com.melretia.sensamessaging.format.dto.MessageDTO
import io.realm.Realm
import io.realm.kotlin.createObject
import java.util.Date

fun Realm.logMessage(message: MessageDTO, transmittedBySat: Boolean, received: Boolean) {
  executeTransaction { transactionRealm ->
    try {
      val log = transactionRealm.createObject<LogMessage>()
      log.message = MsgPackUtil.convertToString(message)
      log.date = Date()
      log.transmittedBySat = transmittedBySat
      log.received = received
    } catch (e: Exception) {
      MessagingLogger.logException(e)
    }
  }
}
