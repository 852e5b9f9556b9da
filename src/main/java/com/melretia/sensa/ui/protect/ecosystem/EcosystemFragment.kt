/*
 * Builds and submits an ecosystem observation (category, quantity, pictures, description) and
 * lists the observations already saved. The observation being edited is a mutable object held by
 * ecosystemViewModel. The dialogs and the camera callback write into it directly. initializeFields
 * repaints the widgets from it, and clearCurrentObservation resets it and then repaints. Sending
 * refreshes the location inside a coroutine and then calls saveObservation; a true value from
 * observationSaved clears the form. Taking a picture first stores the target file path in the view
 * model, then launches the camera, and the result callback adds that path to the observation.
 */
package com.melretia.sensa.ui.protect.ecosystem

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.melretia.sensa.R
import com.melretia.sensa.data.model.CategoryItem
import com.melretia.sensa.databinding.FragmentProtectEcosystemBinding
import com.melretia.sensa.ui.MainActivity
import com.melretia.sensa.ui.protect.ProtectFragmentDirections
import com.melretia.sensa.util.FileUtils
import com.melretia.sensa.util.hasCameraFeature
import com.melretia.sensasharedui.util.dpToPx
import com.melretia.sensasharedui.util.setDividerColor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class EcosystemFragment : Hilt_EcosystemFragment() {
    private var _binding: FragmentProtectEcosystemBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment through viewModels(), so the observation and currentPicturePath
     * outlive the view and configuration changes, which is why initializeFields re-reads them.
     */
    internal val ecosystemViewModel: EcosystemViewModel by viewModels()

    /**
     * Built once and reused on later category clicks. It is dropped in onDestroyView so the next
     * view builds a dialog around its own new adapter.
     */
    private var categoryDialog: AlertDialog? = null
    private var categoryExpandableListViewAdapter: CategoryExpandableListViewAdapter? = null

    /**
     * Assigned in takePicture just before the camera launch.
     */
    private lateinit var uri: Uri

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        _binding = FragmentProtectEcosystemBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        binding.rvSavedObservation.apply {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            // The first callback handles a tap on a saved observation. conversationId falls back
            // to 0L when the message or conversation is null. Navigation to the chat happens only
            // if the observation has chats; otherwise the tap does nothing.
            adapter = SavedObservationAdapter(ArrayList(), { messageObservation ->
                val conversationId =
                    messageObservation.message?.conversation?.autoIncrementId ?: 0L
                val subtile = "${messageObservation.quantity} x ${messageObservation.categoryName}"
                if (messageObservation.observationChats.isNotEmpty()) {
                    val action =
                        EcosystemFragmentDirections.actionEcosystemFragmentToChatObservationFragment(
                            conversationId
                        )
                    findNavController().navigate(action)
                }
            }, { picturePath, pictureTitle, pictureDescription ->
                val action =
                    ProtectFragmentDirections.actionActionProtectToFullscreenFragment(
                        pictureTitle,
                        picturePath,
                        pictureDescription
                    )
                // The fullscreen action comes from ProtectFragmentDirections, so it is navigated
                // on the controller of the activity's nav_host_container rather than this
                // fragment's findNavController(). The !! throws if that view is missing.
                val mainNavView = requireActivity().findViewById<View>(R.id.nav_host_container)!!
                Navigation.findNavController(mainNavView)
                    .navigate(action)
            })
        }

        // The adapter and every form listener are set up only when a context is attached; with a
        // null context the form stays inert.
        context?.let { ctx ->
            categoryExpandableListViewAdapter =
                CategoryExpandableListViewAdapter(ctx, SparseArray()) { categoryItem ->
                    ecosystemViewModel.observation.categoryItem = categoryItem
                    binding.spCategory.text = categoryItem.title
                    categoryDialog?.dismiss()
                }
            binding.spCategory.setOnClickListener { showCategoryDialog(ctx) }
            binding.spQuantity.setOnClickListener { showQuantityDialog(ctx) }
            binding.ivTakePicture.setOnClickListener {
                // Without a camera the user only gets a toast and nothing changes.
                if (requireContext().hasCameraFeature()) {
                    takePicture()
                } else {
                    Toast.makeText(
                        activity,
                        R.string.error_no_camera_found,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            binding.ivSendObservation.setOnClickListener {
                // The description is copied from the text box only at send time; the other fields
                // are stored as they are chosen.
                ecosystemViewModel.observation.description = binding.etObservationDescription.text.toString()
                lifecycleScope.launch {
                    val activity = requireActivity() as MainActivity
                    // Refresh the location before saving when permission is granted
                    if (activity.hasLocationPermission()) {
                        // This runs in the same coroutine before saveObservation, so if
                        // updateLocation suspends, the save waits for it.
                        activity.locationManager.updateLocation()
                    }
                    ecosystemViewModel.saveObservation()
                }
            }
            binding.ivCancelObservation.setOnClickListener { clearCurrentObservation() }
        }

        // Safe-call skips the update when no adapter was created because the context was null.
        ecosystemViewModel.categoryItems.observe(viewLifecycleOwner) { categoryItems ->
            categoryExpandableListViewAdapter?.updateCategoryItems(categoryItems)
        }

        ecosystemViewModel.savedObservations.observe(viewLifecycleOwner) { observations ->
            val adapter = binding.rvSavedObservation.adapter as SavedObservationAdapter
            adapter.setObservationsSaved(observations)
        }

        // Only true resets the form; false leaves the entered data in place.
        ecosystemViewModel.observationSaved.observe(viewLifecycleOwner) { saved ->
            if (saved) {
                clearCurrentObservation()
            }
        }

        initializeFields()
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. The callback only receives whether the
     * image was saved, so the path is read back from the view model, where takePicture stored it.
     */
    private val takePicture: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                ecosystemViewModel.currentPicturePath?.let { picturePath ->
                    Timber.d("Picture path : $picturePath")
                    addPicture(picturePath)
                    FileUtils.scanFile(requireContext(), picturePath)
                }
            }
        }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        // The dialog is dismissed before the binding is released, and nulled so it is not reused
        // with the old adapter.
        categoryDialog?.dismiss()
        categoryDialog = null
        _binding = null
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        super.onDestroy()
    }

    private fun showCategoryDialog(context: Context) {
        // Any cached dialog is simply shown again, keeping the expand state of its list.
        categoryDialog?.let {
            categoryDialog?.show()
            return
        }
        val builder = AlertDialog.Builder(context, R.style.EcosystemDialogTheme)
        val linearLayout = LinearLayout(context)
        val tvTitle = TextView(context).also {
            it.text = getString(R.string.category_dialog_title)
            it.setTextColor(Color.BLACK)
            it.textSize = 22F
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(20, 20, 20, 20)
            // This overrides only the right margin, leaving left 20, top 20, right 6 and bottom
            // 20, all in raw pixels rather than dp.
            lp.rightMargin = 6
            it.layoutParams = lp
        }
        linearLayout.addView(tvTitle)
        builder.setCustomTitle(linearLayout)
        val categoryList = ExpandableListView(context)
        categoryList.setAdapter(categoryExpandableListViewAdapter)
        builder.setView(categoryList)

        categoryDialog = builder.create()
        categoryDialog?.show()
    }

    private fun showQuantityDialog(context: Context) {
        // Range 0 to 100 without wrap-around. Blocking descendant focus stops the inner text field
        // from being edited by keyboard.
        val numberPicker = NumberPicker(ContextThemeWrapper(activity, R.style.NumberPickerTextColorStyle))
        numberPicker.apply {
            maxValue = 100
            minValue = 0
            wrapSelectorWheel = false
            descendantFocusability =
                NumberPicker.FOCUS_BLOCK_DESCENDANTS
            setDividerColor(Color.GREEN)
        }

        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AppTheme_Dark_Dialog)
        alertDialogBuilder.setTitle(getString(R.string.quantity_dialog_title))
        alertDialogBuilder.setView(numberPicker)
        alertDialogBuilder.setPositiveButton("Set") { dialog, _ ->
            val quantitySelected = numberPicker.value
            binding.spQuantity.text = quantitySelected.toString()
            ecosystemViewModel.observation.quantity = quantitySelected
            dialog.dismiss()
        }

        alertDialogBuilder.setNegativeButton(
            "Cancel"
        ) { dialog, _ ->
            dialog.dismiss()
        }

        alertDialogBuilder.create()
        alertDialogBuilder.show()
    }

    private fun addPicture(picturePath: String) {
        // The path is added to the observation and then to the container, so the two stay in step.
        ecosystemViewModel.observation.pictures.add(picturePath)
        addPictureInContainer(picturePath)
    }

    private fun addPictureInContainer(picturePath: String) {
        context?.let { ctx ->
            val ivPicture = ImageView(ctx)
            // The thumbnail is 80 by 50 dp with an 8 dp end gap, converted to pixels for this
            // context.
            val lp = LinearLayout.LayoutParams(
                dpToPx(ctx, 80),
                dpToPx(ctx, 50)
            )
            lp.marginEnd = dpToPx(ctx, 8)
            ivPicture.layoutParams = lp
            // Glide loads and decodes the file asynchronously into the ImageView.
            Glide.with(ctx).load(picturePath).into(ivPicture)
            binding.pictureContainer.addView(ivPicture)
        }
    }

    private fun clearPictureInContainer() {
        binding.pictureContainer.removeAllViews()
    }

    private fun initializeFields() {
        val observation = ecosystemViewModel.observation
        // A quantity of -1 means none has been chosen yet
        binding.spQuantity.text =
            if (observation.quantity == -1) getString(R.string.quantity) else observation.quantity.toString()
        // The description box is always emptied here, even if the observation already holds a
        // description.
        binding.etObservationDescription.setText("")
        if (observation.categoryItem.title.isBlank()) {
            binding.spCategory.text = getString(R.string.what_seen_heard)
        } else {
            binding.spCategory.text = observation.categoryItem.title
        }
        // A non-empty list is appended without clearing, which relies on the container being empty
        // on a fresh view. An empty list clears the container, which is how
        // clearCurrentObservation removes the thumbnails.
        if (observation.pictures.isNullOrEmpty()) {
            clearPictureInContainer()
        } else {
            observation.pictures.forEach { picturePath ->
                addPictureInContainer(picturePath)
            }
        }
    }

    private fun clearCurrentObservation() {
        val currentObservation = ecosystemViewModel.observation
        currentObservation.categoryItem = CategoryItem()
        // -1 restores the sentinel that initializeFields shows as the quantity hint.
        currentObservation.quantity = -1
        currentObservation.pictures.clear()
        currentObservation.description = ""
        ecosystemViewModel.currentPicturePath = null
        initializeFields()
    }

    private fun takePicture() {
        val imageFile = FileUtils.createImageFile()
        // The path is saved before the launch because the result callback gets no path.
        ecosystemViewModel.currentPicturePath = imageFile.absolutePath
        // getUriForFile needs a FileProvider registered under the packageName plus .provider
        // authority, and throws IllegalArgumentException for a file outside its configured paths.
        uri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.provider",
            imageFile
        )
        takePicture.launch(uri)
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the view model.
         */
        fun newInstance() = EcosystemFragment()
    }
}
