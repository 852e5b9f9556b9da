/*
 * Carries the one required alertId argument of the alert detail screen and converts it to and from
 * a Bundle or a SavedStateHandle, both under the key "alertId". The to- methods write that key,
 * and the from- factories read it back and throw IllegalArgumentException when it is absent.
 */
package com.melretia.sensa.ui.protect.alert.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AlertDetailFragmentArgs(
    val alertId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("alertId", this.alertId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("alertId", this.alertId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertDetailFragmentArgs {
            bundle.setClassLoader(AlertDetailFragmentArgs::class.java.classLoader)
            val __alertId : Long
            if (bundle.containsKey("alertId")) {
                // The containsKey check comes first because getLong returns 0 for a missing key,
                // which would pass as a real id.
                __alertId = bundle.getLong("alertId")
            } else {
                throw IllegalArgumentException("Required argument \"alertId\" is missing and does not have an android:defaultValue")
            }
            return AlertDetailFragmentArgs(__alertId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertDetailFragmentArgs {
            val __alertId : Long?
            if (savedStateHandle.contains("alertId")) {
                __alertId = savedStateHandle["alertId"]
                // The key can be present with a null value, and a Long argument rejects that
                // rather than passing null to the non-null constructor.
                if (__alertId == null) {
                    throw IllegalArgumentException("Argument \"alertId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alertId\" is missing and does not have an android:defaultValue")
            }
            return AlertDetailFragmentArgs(__alertId)
        }
    }
}
