/*
 * Shows one alert's description, draws its area on a map and marks the alert read the first time
 * it is shown. Setup registers an observer on the view model's alert list, then passes in the id
 * from the fragment arguments. Each emission draws the circle and then the polygon, and a polygon,
 * when present, replaces the circle.
 */
package com.melretia.sensa.ui.protect.alert.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.melretia.sensa.databinding.FragmentProtectAlertDetailBinding
import com.melretia.sensamessaging.db.model.MessageAlert
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AlertDetailFragment : Hilt_AlertDetailFragment<FragmentProtectAlertDetailBinding>() {

    private val alertDetailViewModel: AlertDetailViewModel by viewModels()

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProtectAlertDetailBinding
        get() = FragmentProtectAlertDetailBinding::inflate

    override fun setup() {
        mapView = binding.mapView

        // getLong returns 0 for a missing key, so this throws only when the fragment has no
        // arguments at all.
        val alertId = requireNotNull(arguments?.getLong("alertId"))

        alertDetailViewModel.alerts.observe(viewLifecycleOwner) { alerts ->
            val alert = alerts?.firstOrNull() ?: return@observe
            binding.tvAlertDescription.text = alert.description
            // Opening an unread alert marks it read and acknowledges it on its conversation.
            if (!alert.isRead) alertDetailViewModel.setAlertRead(alert.id, alert.message?.conversation?.eid ?: "")

            drawCircle(alert)
            drawPolygon(alert)
        }

        alertDetailViewModel.setAlertId(alertId)
    }

    private fun drawPolygon(alert: MessageAlert) {
        // Each polygon entry becomes one ring of a single GeoJSON Polygon, so with two entries the
        // first is the outer ring and the second is a hole.
        val drawPoints = alert.area?.polygons?.map { list -> list.coordinate.map { Point.fromLngLat(it.longitude, it.latitude) } }
        drawPoints?.also {
            // An empty polygon list keeps the circle and the camera in place.
            if (drawPoints.isNotEmpty()) {
                clearShape()
                val polygon = Polygon.fromLngLats(drawPoints)
                drawPolygons(polygon, "#ED2121", "#c93022")
                fitCameraToGeometry(polygon)
            }
        }
    }

    private fun drawCircle(alert: MessageAlert) {
        // Falls back to 0.0 when the area or its radius is null; with no area there is no point,
        // so no circle is drawn.
        val radius = alert.area?.radius ?: 0.0
        alert.area?.point?.also {
            clearShape()
            val point = Point.fromLngLat(it.longitude, it.latitude)
            val polygon = createCircle(point, radius)
            drawPolygons(polygon, "#ED2121", "#c93022")
            fitCameraToGeometry(polygon)
        }
    }

    /**
     * Called before each shape is drawn, so only the latest circle or polygon stays on the map.
     */
    private fun clearShape() {
        clearPolygons()
        clearCircle()
        clearViewAnnotations()
    }
}
