/*
 * Builds the navigation action from the info screen to the item information screen, packing the
 * title and items into a Bundle. Callers go through the companion factory, since the constructor
 * and the action class are private.
 */
package com.melretia.sensa.ui.info

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melretia.sensa.R
import com.melretia.sensa.ui.iteminformation.ItemInformationItem

class InfoFragmentDirections private constructor() {

    private data class ActionActionParkinfoToItemInformationFragment(
        val title: String,
        val items: Array<ItemInformationItem>
    ) : NavDirections {
        override val actionId: Int = R.id.action_action_parkinfo_to_item_information_fragment

        /**
         * A new Bundle is built on every access, with the keys "title" and "items".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()

                result.putString("title", this.title)
                result.putParcelableArray("items", this.items)

                return result
            }
    }

    companion object {

        fun actionActionParkinfoToItemInformationFragment(title: String, items: Array<ItemInformationItem>): NavDirections =
            ActionActionParkinfoToItemInformationFragment(title, items)
    }
}
