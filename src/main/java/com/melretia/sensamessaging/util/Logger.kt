/*
 * Contract for reporting caught exceptions and debug messages to a log.
 */
package com.melretia.sensamessaging.util

interface Logger {
  fun logException(e: Exception)
  fun logDebug(message: String)
}
