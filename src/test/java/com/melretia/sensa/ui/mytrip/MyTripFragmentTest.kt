/*
 * Checks the My trip tab of the main screen, which the MainShell rule opens fresh for each test
 * with the test user's trip loaded. The tab hosts its own navigation container. shown() reads
 * whichever fragment that container presents at the moment of the call, so each call after a tab
 * switch or click sees the new screen. The summary test looks for step, excursion and service
 * names anywhere under the trip container. The detail test counts the day views and then opens a
 * service's information pager.
 */
package com.melretia.sensa.ui.mytrip

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.melretia.sensa.R
import com.melretia.sensa.ui.common.MainShell
import com.melretia.sensa.ui.iteminformation.ItemInformationPagerFragment
import com.melretia.sensa.ui.mytrip.detail.DetailFragment
import com.melretia.sensa.ui.mytrip.summary.SummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The My trip tab on Anna's trip: the summary and detail tabs and the item information pager. */
@RunWith(RobolectricTestRunner::class)
class MyTripFragmentTest {

    @get:Rule
    val shell = MainShell()

    private lateinit var myTrip: MyTripFragment

    @Before
    fun openMyTrip() {
        myTrip = shell.openTab(R.id.action_mytrip) as MyTripFragment
    }

    private fun shown() = shell.shownIn(myTrip, R.id.mytrip_host_container)

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null when none matches. It is used to find a row by its label.
     */
    private fun textView(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun summaryShowsStepsExcursionsAndServices() {
        val summary = shown() as SummaryFragment
        val view = summary.requireView()

        assertEquals("Okavango week", view.findViewById<TextView>(R.id.tvTripName)!!.text.toString())
        val texts = shell.texts(view.findViewById<LinearLayout>(R.id.tripContainer)!!)
        assertTrue(texts.containsAll(listOf("Xakanaxa", "Tsodilo", "Delta", "Mokoro morning", "Delta Lodge", "Mokoro trip")))
    }

    @Test
    fun detailShowsTheDaysAndAServiceOpensItsInformation() {
        myTrip.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        val detail = shown() as DetailFragment
        val days = detail.requireView().findViewById<LinearLayout>(R.id.tripContainer)!!

        // One child of the container per day of the loaded trip.
        assertEquals(2, days.childCount)
        assertTrue(shell.texts(days).containsAll(listOf("Xakanaxa", "Delta Lodge", "Boro", "Mokoro trip")))

        (textView(days, "Delta Lodge")!!.parent as View).performClick()

        // Clicking the label's parent row, not the label itself, must open a pager with one page
        // and the service name as its title argument.
        val pager = shown() as ItemInformationPagerFragment
        assertEquals(1, pager.requireView().findViewById<ViewPager>(R.id.viewPager)!!.adapter!!.count)
        assertEquals("Delta Lodge", pager.requireArguments().getString("title"))
    }
}
