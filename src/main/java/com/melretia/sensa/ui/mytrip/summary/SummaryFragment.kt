/*
 * Shows the first trip in the view model's trip list as a vertical list of step, excursion and
 * service rows, each inflated from a layout and added to tripContainer. On the first non-empty
 * emission after the view is created, displayTripSummary builds the rows and records each step and
 * excursion icon in a map from ImageView to Image. Later emissions only reload those icons through
 * displayImage. Tapping a row builds a title and a list of information pages and navigates to the
 * item-information screen. The binding and the image map belong to the current view and are
 * released in onDestroyView.
 */
package com.melretia.sensa.ui.mytrip.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.melretia.sensa.R
import com.melretia.sensa.databinding.FragmentMyTripSummaryBinding
import com.melretia.sensa.ui.iteminformation.toItem
import com.melretia.sensadb.model.Image
import com.melretia.sensadb.model.ItemInformation
import com.melretia.sensadb.model.Trip
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SummaryFragment : Hilt_SummaryFragment() {

    private var _binding: FragmentMyTripSummaryBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; any read outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Null until displayTripSummary first runs; after that it holds only image views that belong
     * to the current rows.
     */
    private var imageViews: MutableMap<ImageView, Image>? = null
    private val summaryViewModel by viewModels<SummaryViewModel>()
    /**
     * Reset in onViewCreated so that a recreated view rebuilds its rows; otherwise a later
     * emission would only reload images into a map that onDestroyView emptied, leaving the new
     * view blank.
     */
    private var firstLoad = true

    companion object {
        fun newInstance(): SummaryFragment {
            return SummaryFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        _binding = FragmentMyTripSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        firstLoad = true
        // Empty lists are ignored, and only the first trip in the list is drawn.
        summaryViewModel.trip.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                if (firstLoad) {
                    val trip = it.first()
                    displayTripSummary(trip)
                    displayImage()
                    firstLoad = false
                } else {
                    displayImage()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        // Drops the references to image views of the destroyed hierarchy.
        imageViews?.clear()
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        super.onDestroy()
    }

    fun displayTripSummary(trip: Trip) {
        binding.tvTripName.text = trip.tripName
        // Clearing the container and recreating the map makes a repeated call replace the summary
        // instead of appending to it.
        binding.tripContainer.removeAllViews()
        imageViews = mutableMapOf()

        // Step counter used to show 1-based step numbers, so the third step reads 3.
        var i = 0
        // Remembers the last region header shown.
        var regionName = ""
        // Services with this thematic (hotels) are not listed
        val thematicHotel = 9999
        trip.steps.forEach { step ->
            val stepLayout =
                LayoutInflater.from(context)
                    .inflate(R.layout.my_trip_summary_step_layout, null) as LinearLayout
            val excursionContainer = stepLayout.findViewById<LinearLayout>(R.id.excursion_container)!!
            val tvStepName = stepLayout.findViewById<TextView>(R.id.tv_step_name)!!
            val ivStepImage = stepLayout.findViewById<ImageView>(R.id.iv_step_picture)!!
            val tvRegionName = stepLayout.findViewById<TextView>(R.id.tv_region_name)!!
            val tvStepNumber = stepLayout.findViewById<TextView>(R.id.tv_step_number)!!

            tvStepNumber.text =  (i + 1).toString()
            tvStepName.text = step.name
            // A step without an icon gets no map entry, so displayImage never loads anything into
            // its image view.
            step.icon?.let {
                imageViews!!.put(ivStepImage, it)
            }
            stepLayout.setOnClickListener {
                val name = step.name
                // A single page built from the step's own description and icon.
                val information = ItemInformation().apply {
                    this.order = 1
                    this.description = step.description
                    this.picture = step.icon
                }
                showInformationPagerFragment(name, listOf(information))
            }

            // Show the region header only when the region changes
            val region = step.excursionsList[0]?.region
            // The header is made visible only on the first step of a new region, for example
            // regions A, A, B show headers on steps 1 and 3.
            if (region != null && region != regionName) {
                regionName = step.excursionsList.first()!!.region
                tvRegionName.text = regionName
                tvRegionName.visibility = View.VISIBLE
            }
            binding.tripContainer.addView(stepLayout)

            // A step with several excursions gets a row for each excursion whose id is not 0, with
            // its services nested inside that row; a step with one excursion lists that
            // excursion's services directly under the step.
            if (step.excursionsList.size > 1) {
                step.excursionsList.forEach { excursion ->
                    if (excursion.idExcursion != 0) {
                        val excursionLayout =
                            LayoutInflater.from(context)
                                .inflate(R.layout.my_trip_summary_excursion_layout, null) as LinearLayout
                        val tvExcursionName =
                            excursionLayout.findViewById<TextView>(R.id.tv_excursion_name)!!
                        val ivExcursionImage =
                            excursionLayout.findViewById<ImageView>(R.id.iv_excursion_picture)!!
                        val serviceContainer =
                            excursionLayout.findViewById<LinearLayout>(R.id.service_container)!!
                        tvExcursionName.text = excursion.name
                        excursion.icon?.let {
                            imageViews!!.put(ivExcursionImage, it)
                        }

                        excursionLayout.setOnClickListener {
                            val name = excursion.name
                            val information = ItemInformation().apply {
                                this.order = 1
                                this.description = excursion.description
                                this.picture = excursion.icon
                            }
                            showInformationPagerFragment(name, listOf(information))
                        }
                        // The icon is loaded here at once and again by displayImage, because it
                        // was also put in the map.
                        Glide.with(this)
                            .load(excursion.icon?.internalPath)
                            .into(ivExcursionImage)
                        binding.tripContainer.addView(excursionLayout)

                        excursion.servicesList.forEach {
                            // Services with the hotel thematic get no row in any of the three
                            // branches.
                            if(it.thematic != thematicHotel) {
                                val serviceLayout =
                                    LayoutInflater.from(context)
                                        .inflate(R.layout.my_trip_summary_service_layout, null) as ConstraintLayout
                                val tvServiceName =
                                    serviceLayout.findViewById<TextView>(R.id.tv_service_name)!!
                                tvServiceName.text = it.name
                                serviceContainer.addView(serviceLayout)
                            }
                        }
                    } else {
                        // Services of an excursion with id 0 go straight into the step's container
                        // and, unlike the single-excursion branch, get no click listener.
                        excursion.servicesList.forEach {
                            if(it.thematic != thematicHotel) {
                                val serviceLayout =
                                    LayoutInflater.from(context)
                                        .inflate(R.layout.my_trip_summary_service_layout, null) as ConstraintLayout
                                val tvServiceName =
                                    serviceLayout.findViewById<TextView>(R.id.tv_service_name)!!
                                tvServiceName.text = it.name
                                excursionContainer.addView(serviceLayout)
                            }
                        }
                    }
                }
            } else {
                // Single-excursion branch: each service row opens that service's own list of
                // information pages.
                val excursion = step.excursionsList.first()!!
                excursion.servicesList.forEach {
                    if(it.thematic != thematicHotel) {
                        val serviceLayout =
                            LayoutInflater.from(context)
                                .inflate(R.layout.my_trip_summary_service_layout, null) as ConstraintLayout
                        val tvServiceName =
                            serviceLayout.findViewById<TextView>(R.id.tv_service_name)!!
                        tvServiceName.text = it.name

                        // it here is the service captured from forEach, because the listener's
                        // view argument is ignored.
                        serviceLayout.setOnClickListener { _ ->
                            showInformationPagerFragment(it.name, it.serviceInfosList)
                        }
                        excursionContainer.addView(serviceLayout)
                    }
                }
            }
            i++
        }
    }

    /**
     * Each ItemInformation becomes a page through toItem with the shared title, and the pages
     * travel as an array argument of the navigation action.
     */
    private fun showInformationPagerFragment(title: String, items: List<ItemInformation>) {
        val pages = items
            .map { it.toItem(title) }
        val action =
            SummaryFragmentDirections
                .actionSummaryFragmentToItemInformationFragment(title, pages.toTypedArray())
        findNavController().navigate(action)
    }

    private fun displayImage() {
        // Does nothing before displayTripSummary has created the map; otherwise it loads each
        // recorded icon's internal path into its view.
        imageViews?.let { mapView ->
            mapView.keys.forEach {
                Glide.with(this)
                    .load(mapView[it]?.internalPath)
                    .into(it)
            }
        }
    }
}
