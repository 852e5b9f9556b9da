/*
 * Carries the single required conversationId navigation argument. It converts that argument to and
 * from a Bundle or a SavedStateHandle, always under the key "conversationId". Both factory methods
 * throw IllegalArgumentException when the key is absent.
 */
package com.melretia.sensa.ui.protect.ecosystem.chat

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChatObservationFragmentArgs(
  val conversationId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("conversationId", this.conversationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("conversationId", this.conversationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatObservationFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = ChatObservationFragmentArgs::class.java.classLoader
      val __conversationId : Long
      if (bundle.containsKey("conversationId")) {
        __conversationId = bundle.getLong("conversationId")
      } else {
        throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
      }
      return ChatObservationFragmentArgs(__conversationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatObservationFragmentArgs {
      // Nullable because a SavedStateHandle can hold the key with a null value.
      val __conversationId : Long?
      if (savedStateHandle.contains("conversationId")) {
        __conversationId = savedStateHandle["conversationId"]
        // A stored null cannot become the non-null Long field, so it is rejected instead of
        // defaulting.
        if (__conversationId == null) {
          throw IllegalArgumentException("Argument \"conversationId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
      }
      return ChatObservationFragmentArgs(__conversationId)
    }
  }
}
