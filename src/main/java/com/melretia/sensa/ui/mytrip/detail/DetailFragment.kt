/*
 * Builds a day-by-day itinerary from the ServiceDay list that DetailViewModel.tripDetails emits.
 * Each day inflates a header, and each service inflates a row inside it. Views are built once per
 * view lifecycle, controlled by firstLoad, while later non-empty emissions only reload the service
 * pictures recorded in imageViews. Tapping a service row navigates to the item information
 * destination, carrying the service's information items converted with toItem. imageViews is
 * recreated on each build and cleared in onDestroyView.
 */
package com.melretia.sensa.ui.mytrip.detail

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
import com.melretia.sensa.databinding.FragmentMyTripDetailBinding
import com.melretia.sensa.ui.iteminformation.toItem
import com.melretia.sensadb.model.Image
import com.melretia.sensadb.model.ItemInformation
import com.melretia.sensadb.model.ServiceDay

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

@AndroidEntryPoint
class DetailFragment : Hilt_DetailFragment() {

    private var _binding: FragmentMyTripDetailBinding? = null

    /**
     * Maps each service picture view to the Image it should show. createTripDetail fills it and
     * displayImage reads it.
     */
    private var imageViews: MutableMap<ImageView, Image>? = null

    private val binding get() = _binding!!

    private val detailViewModel by viewModels<DetailViewModel>()

    /**
     * Set back to true in onViewCreated so a recreated view, whose container is empty, gets its
     * rows rebuilt.
     */
    private var firstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        _binding = FragmentMyTripDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // onViewCreated runs again when the view is recreated, for example on return from the back
        // stack, with a fresh binding and an empty container.
        firstLoad = true

        detailViewModel.tripDetails.observe(viewLifecycleOwner) { serviceDays ->
            if(serviceDays.isNotEmpty()){
                if(firstLoad){
                    createTripDetail(serviceDays)
                    displayImage()
                    firstLoad = false
                }
                else {
                    // Later lists do not rebuild rows; they only reload images into views already
                    // recorded.
                    displayImage()
                }
            }
        }
    }

    private fun createTripDetail(serviceDays: List<ServiceDay>) {
        // The pattern gives the English weekday abbreviation, a two-digit day and the month
        // abbreviation.
        val df = SimpleDateFormat("EEE, dd MMM", Locale.ENGLISH)
        val day = "DAY"
        // A fresh map per build, so pictures from an earlier build are not reloaded.
        imageViews = mutableMapOf()
        serviceDays.forEachIndexed { index, serviceDay ->
            val serviceDayLayout =
                LayoutInflater.from(activity)
                    .inflate(R.layout.my_trip_day_detail_layout, null) as LinearLayout
            val serviceContainer =
                serviceDayLayout.findViewById<LinearLayout>(R.id.ll_service_container)!!
            val tvServiceLocality = serviceDayLayout.findViewById<TextView>(R.id.tv_service_locality)!!
            val tvServiceDate = serviceDayLayout.findViewById<TextView>(R.id.tv_service_date)!!
            // For index 0 this reads "DAY 1 - " followed by the formatted starting date and a
            // trailing " - ".
            tvServiceDate.text = day + " " + (index + 1) + " - " + df.format(serviceDay.startingDate) + " - "
            val ivServiceLocation = serviceDayLayout.findViewById<ImageView>(R.id.ic_service_location)!!
            // The day's zero-based index is captured per header.
            ivServiceLocation.setOnClickListener {
                showServicesLocation(index)
            }

            serviceDay.services.forEach { service ->
                tvServiceLocality.text = service.servicelocality

                val serviceLayout = LayoutInflater.from(activity)
                    .inflate(R.layout.my_trip_day_detail_service_layout, null) as ConstraintLayout

                val ivServicePicture =
                    serviceLayout.findViewById<ImageView>(R.id.iv_service_picture)!!
                // Services without an icon are not recorded, and their picture view keeps its
                // layout default.
                service.icon?.let {
                    imageViews?.put(ivServicePicture, it)
                }

                val tvServiceName = serviceLayout.findViewById<TextView>(R.id.tv_service_name)!!
                val tvStartHour = serviceLayout.findViewById<TextView>(R.id.tv_start_hour)!!
                val tvEndHour = serviceLayout.findViewById<TextView>(R.id.tv_end_hour)!!

                val startHourText = service.startHour
                // Text without a hyphen leaves both hour views at their layout defaults. For
                // example, "08:00-10:00" gives start "08:00" and end "10:00"; parts after the
                // second are not shown.
                if (startHourText.isNotEmpty() && startHourText.contains("-")) {
                    // Dropping trailing empty parts means "08:00-" yields one element, so a
                    // missing part is shown as empty.
                    val startHour = startHourText.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    tvStartHour.text = startHour.getOrElse(0) { "" }
                    tvEndHour.text = startHour.getOrElse(1) { "" }
                }
                tvServiceName.text = service.name

                serviceLayout.setOnClickListener {
                    // Captures this service's name and information list for the navigation on tap.
                    showInformationsPagerFragment(service.name, service.serviceInfosList)
                }

                serviceContainer.addView(serviceLayout)
            }

            // A day with no services is inflated but never attached, so it does not appear.
            if (serviceDay.services.size > 0) {
                binding.tripContainer.addView(serviceDayLayout)
            }
        }
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        // Clearing lets the recorded ImageViews from the destroyed hierarchy be released.
        imageViews?.clear()
        super.onDestroyView()
        _binding = null
    }

    private fun displayImage() {
        // Does nothing until createTripDetail has built the map.
        imageViews?.let {
            it.forEach { imageView ->
                Glide.with(this)
                    .load(it[imageView.key]?.internalPath)
                    .into(imageView.key)
            }
        }
    }

    private fun showInformationsPagerFragment(title: String, items: List<ItemInformation>) {
        // Every item gets the service name as its title.
        val informationItems = items.map { informationItem ->
            informationItem.toItem(title)
        }
        // The generated directions class carries the title and the converted items as an array
        // argument.
        val action = DetailFragmentDirections.actionDetailFragmentToItemInformationFragment(title,informationItems.toTypedArray())
        findNavController().navigate(action)
    }

    private fun showServicesLocation(position: Int) {
        val activity = activity
    }

    companion object {
        /**
         * Takes no arguments; all data comes from DetailViewModel.
         */
        fun newInstance(): DetailFragment {
            return DetailFragment()
        }
    }
}
