/*
 * Hosts a map and a tab bar: selecting a tab opens a species list dialog for a type number, and
 * the species picked there comes back through onSpecieSelected. That callback redraws the species'
 * polygon rings, fits the camera to them and adds an annotation whose tap navigates to the
 * information pager. A long press on the map sends its coordinates to the view model, and each
 * currentLocation value observed from it clears the markers and draws a new one.
 */
package com.melretia.sensa.ui.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.plugin.gestures.addOnMapLongClickListener
import com.melretia.mapbox.util.center
import com.melretia.sensa.databinding.FragmentInfoHostBinding
import com.melretia.sensa.ui.iteminformation.toItem
import com.melretia.sensadb.model.ItemInformation
import com.melretia.sensadb.model.Specie
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * InfoFragment
 *
 * This class is a host that shows a list of Specie in a list dialog when users select a TabLayout item
 */
@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment<FragmentInfoHostBinding>(),
    SpecieListDialogFragment.SpecieListDialogListener {

    companion object {
        fun newInstance() = InfoFragment()
    }

    private val infoViewModel by viewModels<InfoViewModel>()

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInfoHostBinding
        get() = FragmentInfoHostBinding::inflate

    override fun setup() {

        mapView = binding.mapView

        mapView?.getMapboxMap()?.let { mapboxMap ->
            mapboxMap.addOnMapLongClickListener { point ->
                infoViewModel.updateFakeLocation(point.latitude(), point.longitude())
                // Returning true marks the long press as consumed.
                true
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions 0, 1 and 2 open the dialog for types 1, 2 and 3; any other
                // position opens nothing.
                when (tab.position) {
                    0 ->
                        showSpecieDialog(1)
                    1 ->
                        showSpecieDialog(2)
                    2 ->
                        showSpecieDialog(3)
                }
            }

            // Reselecting the current tab does nothing, so it does not reopen the dialog.
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; the pair's first
        // and second values go to drawMarker in that order.
        infoViewModel.currentLocation.observe(viewLifecycleOwner, Observer {
            clearMarkers()
            drawMarker(it.first, it.second)
        })
    }

    override fun onSpecieSelected(specieSelected: Specie) {
        // Points are built longitude first; if emplacements or polygons is null, nothing is
        // cleared or drawn.
        specieSelected.emplacements?.polygons?.map { polygon ->
            polygon.coordinate.map {
                Point.fromLngLat(it.longitude, it.latitude)
            }
        }?.let { polygons ->
            clearPolygons()
            clearViewAnnotations()
            // An empty polygon list still clears the old polygons and annotations but draws
            // nothing new.
            if (polygons.isNotEmpty()) {
                // All rings are flattened into one only to give the camera one geometry covering
                // them all, e.g. rings of 4 and 5 points become one of 9.
                val mapBoxPolygon = Polygon.fromLngLats(listOf(polygons.flatten()))
                polygons.forEach { ring ->
                    drawPolygons(Polygon.fromLngLats(listOf(ring)), "#1E90FF", "#0000FF")
                }
                fitCameraToGeometry(mapBoxPolygon)
                // The annotation sits at the centre of the first ring only.
                val coordinate = polygons[0].center()
                val path = specieSelected.icon?.internalPath ?: ""
                addViewAnnotation(coordinate, path, specieSelected.name) {
                    showInformationPagerFragment(specieSelected.name, specieSelected.specieInfos)
                }
            }
        }
    }

    /**
     * Removes any fragment tagged "dialog" and adds that removal to the back stack before showing
     * the new dialog under the same tag; commitAllowingStateLoss avoids an exception if state is
     * already saved.
     */
    private fun showSpecieDialog(specieType: Int): Boolean {
        val specieListDialogFragment = SpecieListDialogFragment.newInstance(specieType)
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        ft.commitAllowingStateLoss()
        specieListDialogFragment.show(childFragmentManager, "dialog")
        return true
    }

    /**
     * Each ItemInformation becomes a page titled with the species name, passed as an array to the
     * navigation action.
     */
    private fun showInformationPagerFragment(title: String, items: List<ItemInformation>) {
        val pages = items.map { it.toItem(title) }
        val directions =
            InfoFragmentDirections.actionActionParkinfoToItemInformationFragment(
                title,
                pages.toTypedArray()
            )
        findNavController().navigate(directions)
    }
}
