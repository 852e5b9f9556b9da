/*
 * Builds the navigation action from the ecosystem screen to chat observation, carrying one
 * conversation id. Callers get it only through the companion factory, because the class and its
 * action type are private.
 */
package com.melretia.sensa.ui.protect.ecosystem

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melretia.sensa.R

class EcosystemFragmentDirections private constructor() {
  private data class ActionEcosystemFragmentToChatObservationFragment(
    val conversationId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_ecosystem_fragment_to_chatObservationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("conversationId", this.conversationId)
        return result
      }
  }

  companion object {
    fun actionEcosystemFragmentToChatObservationFragment(conversationId: Long): NavDirections =
        ActionEcosystemFragmentToChatObservationFragment(conversationId)
  }
}
