/*
 * Draws a trip's services as numbered markers on a map and fits the camera around them. setupViews
 * takes the map view from the binding and starts two collectors tied to the view lifecycle. One
 * collector reads the view model's items and the other reads its markers, and either one clears
 * the map and redraws it on each emission. The "action" argument then picks which load the view
 * model runs, and those results reach the map through the collected flows.
 */
package com.melretia.sensa.ui.mytrip.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import base.BaseBindingFragment
import base.ExcursionMarkerIcon
import base.ServiceMarkerIcon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.melretia.sensa.databinding.FragmentTripMapBinding
import kotlinx.coroutines.launch
import logging.AppLog

@Suppress("detekt:MagicNumber")
class TripMapFragment : BaseBindingFragment<FragmentTripMapBinding>() {

    val viewModel: MapViewModel by viewModels<MapViewModel>()

    override fun onDestroyView() {
        AppLog.log("onDestroyView")
        super.onDestroyView()
    }

    override fun getViewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTripMapBinding =
        FragmentTripMapBinding::inflate

    override fun setupViews() {
        // The !! throws if the binding is null, so this must run only while the view exists.
        mapView = binding!!.mapView
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so
            // each restart redraws from the latest emitted list.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collect { items ->
                    clearMarkers()
                    clearMarkerLabels()

                    // One numbered marker per service, placed at its excursion's location
                    var counter = 1
                    val points = mutableListOf<Point>()
                    items.forEach { item ->
                        item.services.forEach { itemDescription ->
                            val label =
                                "$counter. ${
                                    itemDescription.service.name.replace(
                                        " ",
                                        " "
                                    )
                                }"
                            counter++
                            val point: Point =
                                Point.fromLngLat(item.excursion.longitude, item.excursion.latitude)
                            points.add(point)
                            // A missing info gives an empty description rather than skipping the
                            // marker.
                            addMarker(point, itemDescription.info?.description ?: "", label, ExcursionMarkerIcon)
                        }
                    }
                    // All collected points form a single ring, and the camera fits to that shape.
                    val polygon =
                        Polygon.fromLngLats(listOf(points))
                    fitCameraToPolygon(polygon)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.markers.collect { markers ->
                    clearMarkers()
                    clearMarkerLabels()

                    // Starting at 0 and incrementing before use still numbers labels from 1.
                    var counter = 0
                    val points = mutableListOf<Point>()
                    markers.forEach {
                        counter++
                        val label =
                            "$counter. ${
                                it.service.name.replace(
                                    " ",
                                    " "
                                )
                            }"
                        val point: Point =
                            Point.fromLngLat(it.service.longitude, it.service.latitude)
                        points.add(point)
                        addMarker(point, it.info?.description ?: "", label, ServiceMarkerIcon)
                    }
                    val polygon =
                        Polygon.fromLngLats(listOf(points))
                    fitCameraToPolygon(polygon)
                }
            }
        }
        // "action" 1 shows the given services, 2 shows everything
        val action = arguments?.getInt("action", -1)
        if (action == 1) {
            // Without serviceIds the method returns here and nothing is loaded.
            val serviceIds = arguments?.getLongArray("serviceIds") ?: return
            // Launched in the view model's scope, so the load is not cancelled when this view is
            // destroyed.
            viewModel.viewModelScope.launch {
                viewModel.loadExcursions(serviceIds.toList())
            }
        } else if (action == 2) {
            viewModel.viewModelScope.launch {
                viewModel.loadAll()
            }
        }
    }
}
