/*
 * Shows a swipeable pager of information pages, one ItemInformationFragment for each item, with a
 * row of dot indicators that follows the current page. The title and the items come from the
 * arguments "title" and "items". onViewCreated builds the adapter from them, adds one dot per item
 * and registers a listener that selects the matching dot.
 */
package com.melretia.sensa.ui.iteminformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melretia.sensa.R
import com.melretia.sensa.databinding.FragmentItemInformationPagerBinding
import com.melretia.sensasharedui.util.pxToDP

class ItemInformationPagerFragment : Fragment() {

    private var _binding: FragmentItemInformationPagerBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentItemInformationPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("title") ?: ""
        // The cast throws if "items" is absent, and each element is then cast, so callers must
        // supply a parcelable array of ItemInformationItem.
        val itemList = (arguments?.getParcelableArray("items") as Array<*>).map { it as ItemInformationItem }.toTypedArray()

        // The child fragment manager is used because the pages are nested inside this fragment.
        binding.viewPager.adapter = PagerAdapter(childFragmentManager, title, itemList)
        context?.let { localContext ->
            val width = pxToDP(localContext, 10)
            val height = pxToDP(localContext, 10)
            val params = LinearLayout.LayoutParams(width, height)
            params.marginEnd = pxToDP(localContext, 4)
            (0 until itemList.size).forEach { _ ->
                val viewIndicator = View(context)
                viewIndicator.background = ResourcesCompat.getDrawable(
                    viewIndicator.resources, R.drawable.dot_viewpager_indicator, null
                )
                viewIndicator.layoutParams = params
                binding.viewPagerIndicatorContainer.addView(viewIndicator)
            }
            // Selects the first dot to match the pager's starting page. This needs at least one
            // item, since otherwise there is no child at index 0.
            binding.viewPagerIndicatorContainer.getChildAt(0).isSelected = true
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Clears every dot, then selects the one at position, so only one dot is selected.
                // For example, with three items, selecting position 2 clears dots 0 to 2 and then
                // selects dot 2.
                override fun onPageSelected(position: Int) {
                    (0 until binding.viewPagerIndicatorContainer.childCount).forEach { i ->
                        binding.viewPagerIndicatorContainer.getChildAt(i).isSelected = false
                    }
                    binding.viewPagerIndicatorContainer.getChildAt(position).isSelected = true
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    override fun onDestroyView() {
        // Removes the listener, which reads the binding, before the view is torn down.
        binding.viewPager.clearOnPageChangeListeners()
        super.onDestroyView()
    }

    class PagerAdapter(
        fm: FragmentManager,
        internal var title: String,
        private var itemInformationList: Array<ItemInformationItem>
    ) :
        FragmentPagerAdapter(fm) {

        override fun getCount() = itemInformationList.size

        /**
         * Builds a new page fragment from the item at position, passing the description before the
         * image path, as newInstance expects.
         */
        override fun getItem(position: Int): Fragment {
            val itemInformation = itemInformationList[position]
            return ItemInformationFragment.newInstance(
                itemInformation.title,
                itemInformation.description,
                itemInformation.imagePath
            )
        }
    }
}
