/*
 * Logger backed by Timber: exceptions go out at warning level, messages at debug level.
 */
package com.melretia.sensamessaging.util

import timber.log.Timber

object MessagingLogger : Logger {

  override fun logException(e: Exception) {
    Timber.w(e)
  }

  override fun logDebug(message: String) {
    Timber.d(message)
  }
}
