/*
 * Builds the navigation action from the summary screen to the item-information screen, carrying a
 * title and an array of page items as arguments.
 */
package com.melretia.sensa.ui.mytrip.summary

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melretia.sensa.R
import com.melretia.sensa.ui.iteminformation.ItemInformationItem

class SummaryFragmentDirections private constructor() {
  private data class ActionSummaryFragmentToItemInformationFragment(
    val title: String,
    val items: Array<ItemInformationItem>
  ) : NavDirections {
    override val actionId: Int = R.id.action_summary_fragment_to_item_information_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putParcelableArray("items", this.items)
        return result
      }
  }

  companion object {
    /**
     * The only way to create the private action class.
     */
    fun actionSummaryFragmentToItemInformationFragment(title: String,
        items: Array<ItemInformationItem>): NavDirections =
        ActionSummaryFragmentToItemInformationFragment(title, items)
  }
}
