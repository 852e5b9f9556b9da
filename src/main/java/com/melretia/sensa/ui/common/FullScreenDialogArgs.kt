/*
 * Holds the three picture strings as a NavArgs value and converts them to and from a Bundle or a
 * SavedStateHandle. Both forms use the keys "pictureTitle", "picturePath" and
 * "pictureDescription", the same strings as FullScreenDialog's constants. The two readers check
 * title, then path, then description, and throw IllegalArgumentException at the first key that is
 * absent or holds null. Unlike FullScreenDialog.onCreateView, which substitutes "", they apply no
 * default, though an empty string passes. The writers store all three non-null values, so a round
 * trip gives back an equal instance.
 */
package com.melretia.sensa.ui.common

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Constructor order is title, path, description, and the readers build instances in that same
 * order.
 */
data class FullScreenDialogArgs(
    val pictureTitle: String,
    val picturePath: String,
    val pictureDescription: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressLint("RestrictedApi")
  fun toBundle(): Bundle {
    // Every key is written unconditionally, so fromBundle on this result never throws.
    val result = Bundle()
    result.putString("pictureTitle", this.pictureTitle)
    result.putString("picturePath", this.picturePath)
    result.putString("pictureDescription", this.pictureDescription)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressLint("RestrictedApi")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
    val result = SavedStateHandle()
    result.set("pictureTitle", this.pictureTitle)
    result.set("picturePath", this.picturePath)
    result.set("pictureDescription", this.pictureDescription)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FullScreenDialogArgs {
      // The class loader is assigned before any value is read from the bundle.
      bundle.classLoader = FullScreenDialogArgs::class.java.classLoader
      val __pictureTitle : String?
      if (bundle.containsKey("pictureTitle")) {
        __pictureTitle = bundle.getString("pictureTitle")
        if (__pictureTitle == null) {
          throw IllegalArgumentException("Argument \"pictureTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pictureTitle\" is missing and does not have an android:defaultValue")
      }
      // Checks stop at the first failure, so a bundle lacking both path and description reports
      // only the path.
      val __picturePath : String?
      if (bundle.containsKey("picturePath")) {
        __picturePath = bundle.getString("picturePath")
        if (__picturePath == null) {
          throw IllegalArgumentException("Argument \"picturePath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"picturePath\" is missing and does not have an android:defaultValue")
      }
      val __pictureDescription : String?
      if (bundle.containsKey("pictureDescription")) {
        __pictureDescription = bundle.getString("pictureDescription")
        if (__pictureDescription == null) {
          throw IllegalArgumentException("Argument \"pictureDescription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pictureDescription\" is missing and does not have an android:defaultValue")
      }
      // All three locals are non-null here, because every failing branch above throws.
      return FullScreenDialogArgs(__pictureTitle, __picturePath, __pictureDescription)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FullScreenDialogArgs {
      val __pictureTitle : String?
      if (savedStateHandle.contains("pictureTitle")) {
        __pictureTitle = savedStateHandle["pictureTitle"]
        if (__pictureTitle == null) {
          throw IllegalArgumentException("Argument \"pictureTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pictureTitle\" is missing and does not have an android:defaultValue")
      }
      val __picturePath : String?
      if (savedStateHandle.contains("picturePath")) {
        // The key is read as String?; any null result fails here even though the key exists.
        __picturePath = savedStateHandle["picturePath"]
        if (__picturePath == null) {
          throw IllegalArgumentException("Argument \"picturePath\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"picturePath\" is missing and does not have an android:defaultValue")
      }
      val __pictureDescription : String?
      if (savedStateHandle.contains("pictureDescription")) {
        __pictureDescription = savedStateHandle["pictureDescription"]
        if (__pictureDescription == null) {
          throw IllegalArgumentException("Argument \"pictureDescription\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pictureDescription\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all three keys are present and non-null, so this matches the instance
      // that toSavedStateHandle came from.
      return FullScreenDialogArgs(__pictureTitle, __picturePath, __pictureDescription)
    }
  }
}
