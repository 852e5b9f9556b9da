/*
 * Shows a set of pictures in a full-screen dialog that the user can swipe through, with a title,
 * an optional description, a close button and a row of dot indicators. The caller passes "title",
 * "description" and "picturesPath" as arguments. onViewCreated reads them, gives the paths to
 * PicturePagerAdapter, which builds one PictureFragment per page, and adds one dot per path. A
 * page-change listener keeps only the current page's dot selected, and onDestroyView removes that
 * listener again. Tapping the root view flips controlsVisible, whose setter slides the title and
 * description bars.
 */
package com.melretia.sensa.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melretia.sensa.R
import com.melretia.sensa.databinding.FragmentFullscreenPicturePagerBinding
import com.melretia.sensasharedui.util.dpToPx

class FullScreenPicturePagerFragment : DialogFragment() {

    companion object {
        const val STYLE_NORMAL = 0
    }

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFullscreenPicturePagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFullscreenPicturePagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the indicator listener added in onViewCreated, whose callbacks reach into
        // binding.
        binding.viewPager.clearOnPageChangeListeners()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists only once the dialog has been built, so it is stretched here to
        // fill the screen in both directions. If there is no window, nothing happens.
        dialog?.window?.let {
            it.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments fall back to an empty title, an empty description and no pictures,
        // which leaves the pager and the indicator row empty.
        val title = arguments?.getString("title") ?: ""
        val description = arguments?.getString("description") ?: ""
        val picturesPath = arguments?.getStringArray("picturesPath") ?: arrayOf()

        binding.viewPager.adapter =
            PicturePagerAdapter(childFragmentManager, picturesPath)

        binding.tvItemTitle.text = title
        if (description.isEmpty()){
            // INVISIBLE rather than GONE keeps the description's space in the layout.
            binding.tvItemDescription.visibility = View.INVISIBLE
        } else{
            binding.tvItemDescription.text = description
        }

        // Tapping the picture shows or hides the title and description bars
        view.setOnClickListener {
            controlsVisible = !controlsVisible
        }

        // Starts with the bars hidden. Assigning through the setter runs the slide animation,
        // which the property's initial value does not.
        controlsVisible = false

        binding.ivNavClose.setOnClickListener {
            dismiss()
        }


        // Add dots for the viewPager indicator
        context?.let {
            // Each dot is a 10 dp square with 4 dp of space after it, converted to pixels for this
            // context.
            val size = dpToPx(it, 10)

            // One LayoutParams object is shared by every dot.
            val layoutParams = LinearLayout.LayoutParams(size, size)
            layoutParams.marginEnd = dpToPx(it, 4)

            picturesPath.forEachIndexed { index, path ->
                val dotView = View(it)
                dotView.background = ResourcesCompat.getDrawable(
                    dotView.resources,
                    R.drawable.dot_viewpager_indicator,
                    null
                )
                dotView.layoutParams = layoutParams
                binding.viewPagerIndicatorContainer.addView(dotView)
            }

            // Marks the first page's dot as selected. With no pictures, getChildAt returns null
            // and the safe call skips this.
            binding.viewPagerIndicatorContainer.getChildAt(0)?.isSelected = true

            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Clears every dot and then selects the one at position, so one dot is selected at
                // a time. For example, moving to page 2 of 4 selects the third dot.
                override fun onPageSelected(position: Int) {
                    for (index in 0 until binding.viewPagerIndicatorContainer.childCount) {
                        binding.viewPagerIndicatorContainer.getChildAt(index).isSelected = false
                    }
                    binding.viewPagerIndicatorContainer.getChildAt(position).isSelected = true
                }
            })
        }

    }

    /**
     * The initial true is written straight to the field, so the setter and its animation run only
     * on later assignments.
     */
    var controlsVisible = true
        set(value) {
            field = value


            // When true, both bars move back to their laid-out positions. When false, each bar
            // moves down by its own measured height.
            if (field) {
                // show it

                binding.descriptionBar.animate()
                    .translationY(0f)

                binding.titleBar.animate()
                    .translationY(0f)

            } else {
                // hide it

                binding.descriptionBar.animate()
                    .translationY(binding.descriptionBar.measuredHeight.toFloat())

                binding.titleBar.animate()
                    .translationY(binding.titleBar.measuredHeight.toFloat())
            }
        }

    /**
     * Pages belong to the dialog's childFragmentManager. Only the current page fragment is
     * resumed.
     */
    private class PicturePagerAdapter(
        fm: FragmentManager,
        private var picturePaths: Array<String>
    ) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return picturePaths.size
        }

        /**
         * Creates a new PictureFragment whenever the pager asks for a position, passing that
         * position's path under "picturePath".
         */
        override fun getItem(position: Int): Fragment {
            val picturePath = picturePaths[position]
            val pictureFragment = PictureFragment()
            val bundle = Bundle()
            bundle.putString("picturePath", picturePath)
            pictureFragment.arguments = bundle
            return pictureFragment
        }
    }
}
