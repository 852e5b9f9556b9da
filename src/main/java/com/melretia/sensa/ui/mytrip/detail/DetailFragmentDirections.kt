/*
 * Builds the navigation action from the detail screen to the item information screen, carrying a
 * title and an item array as Bundle arguments; callers get it only through the companion factory.
 */
package com.melretia.sensa.ui.mytrip.detail

import android.os.Bundle

import androidx.navigation.NavDirections

import com.melretia.sensa.R
import com.melretia.sensa.ui.iteminformation.ItemInformationItem

class DetailFragmentDirections private constructor() {
    private data class ActionDetailFragmentToItemInformationFragment(val title: String, val items: Array<ItemInformationItem>) : NavDirections {
        override val actionId: Int = R.id.action_detail_fragment_to_item_information_fragment

        /**
         * Computed on each read, so every navigation receives a new Bundle built from the current
         * title and items.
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
        fun actionDetailFragmentToItemInformationFragment(title: String, items: Array<ItemInformationItem>): NavDirections =
                ActionDetailFragmentToItemInformationFragment(title, items)
    }
}
