/*
 * Builds the navigation action from the alert list to the alert detail screen and packs alertId
 * into a Bundle under the same "alertId" key that AlertDetailFragmentArgs.fromBundle reads.
 */
package com.melretia.sensa.ui.protect.alert.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melretia.sensa.R

class AlertListFragmentDirections private constructor() {
    private data class ActionAlertFragmentToAlertDetailFragment(
        val alertId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_alert_fragment_to_alertDetailFragment

        /**
         * A new Bundle is built on each access.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("alertId", this.alertId)
                return result
            }
    }

    companion object {
        fun actionAlertFragmentToAlertDetailFragment(alertId: Long): NavDirections =
                ActionAlertFragmentToAlertDetailFragment(alertId)
    }
}
