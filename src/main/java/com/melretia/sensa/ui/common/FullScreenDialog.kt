/*
 * Shows one picture, loaded from a path with Glide, in a dialog that fills the screen, with a
 * title bar and an optional description bar over it. showFullScreenPicture packs the three strings
 * into the fragment arguments. onCreateView copies them into fields and inflates the layout, and
 * onViewCreated then fills the views and wires the taps. Tapping the picture slides both bars away
 * or back, and the barVisible flag tracks which. onStart stretches the window to match its parent
 * in both directions.
 */
package com.melretia.sensa.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.melretia.sensa.R
import com.melretia.sensa.databinding.DialogFullScreenBinding

class FullScreenDialog : DialogFragment() {

    /**
     * Set in onCreateView; reading binding while this is null throws a NullPointerException, so
     * views may only be touched after inflation.
     */
    private var _binding: DialogFullScreenBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView before onViewCreated reads them; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var picturePath: String
    private lateinit var pictureTitle: String
    private lateinit var pictureDescription: String

    /**
     * Starts true because both bars begin at translationY 0, in their layout positions.
     */
    private var barVisible: Boolean = true;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes effect only if called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A missing bundle or key falls back to "", so all three lateinit fields are always
        // assigned here.
        picturePath = arguments?.getString(PICTURE_PATH) ?: ""
        pictureTitle = arguments?.getString(PICTURE_TITLE) ?: ""
        pictureDescription = arguments?.getString(PICTURE_DESCRIPTION) ?: ""

        _binding = DialogFullScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvItemTitle.text = pictureTitle

        // INVISIBLE keeps the description's space in the layout, unlike GONE.
        if (pictureDescription.isEmpty()) {
            binding.tvItemDescription.visibility = View.INVISIBLE
        } else {
            binding.tvItemDescription.text = pictureDescription
        }
        Glide.with(requireContext())
            .load(picturePath)
            .into(binding.ivFullScreen)

        // Each tap flips the state, so the first tap hides the bars because barVisible starts
        // true.
        binding.ivFullScreen.setOnClickListener {
            if (barVisible) {
                showTitleDescriptionBar(false)
            } else {
                showTitleDescriptionBar(true)
            }
        }

        binding.ivNavClose.setOnClickListener {
            // Unlike dismiss(), this does not throw if the activity has already saved its state.
            this.dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is built, so the size is set here rather than in
        // onCreate.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
    }

    /**
     * Records the new state before animating, so a tap during an animation reverses it. Hiding
     * moves each bar down by its own measured height; for example, a 120 px bar ends at
     * translationY 120. Showing returns both bars to 0.
     */
    private fun showTitleDescriptionBar(show: Boolean) {
        barVisible = show
        if (show) {
            binding.titleBar.animate().translationY(0f)
            binding.descriptionBar.animate().translationY(0f)
        } else {
            binding.titleBar.animate().translationY(binding.titleBar.measuredHeight.toFloat())
            binding.descriptionBar.animate().translationY(binding.descriptionBar.measuredHeight.toFloat())
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "FullScreenDialog"
        /**
         * These keys match the ones FullScreenDialogArgs reads and writes.
         */
        const val PICTURE_PATH = "picturePath"
        const val PICTURE_TITLE = "pictureTitle"
        const val PICTURE_DESCRIPTION = "pictureDescription"

        fun showFullScreenPicture(
            activity: FragmentActivity,
            picturePath: String,
            pictureTitle: String,
            pictureDescription: String
        ) {
            val dialog = FullScreenDialog()
            dialog.arguments = Bundle().apply {
                putString(PICTURE_PATH, picturePath)
                putString(PICTURE_TITLE, pictureTitle)
                putString(PICTURE_DESCRIPTION, pictureDescription)
            }
            // The show overload that takes a transaction adds the dialog under FRAGMENT_TAG and
            // commits that transaction itself.
            dialog.show(activity.supportFragmentManager.beginTransaction(), FRAGMENT_TAG)
        }
    }
}
