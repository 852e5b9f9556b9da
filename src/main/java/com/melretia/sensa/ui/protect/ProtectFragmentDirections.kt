/*
 * Builds the navigation action that opens the fullscreen picture view, passing a title, a path and
 * a description as string arguments.
 */
package com.melretia.sensa.ui.protect

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melretia.sensa.R

class ProtectFragmentDirections private constructor() {
  private data class ActionActionProtectToFullscreenFragment(
    val pictureTitle: String,
    val picturePath: String,
    val pictureDescription: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_action_protect_to_fullscreen_fragment

    /**
     * Builds a new Bundle on each read, keyed by the property names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pictureTitle", this.pictureTitle)
        result.putString("picturePath", this.picturePath)
        result.putString("pictureDescription", this.pictureDescription)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to obtain the action, and callers receive it typed as NavDirections.
     */
    fun actionActionProtectToFullscreenFragment(
      pictureTitle: String,
      picturePath: String,
      pictureDescription: String,
    ): NavDirections = ActionActionProtectToFullscreenFragment(pictureTitle, picturePath,
        pictureDescription)
  }
}
