// Stands in for the Mapbox Maps SDK's MapboxMap, Style, CameraOptions and EdgeInsets
// (com.mapbox.maps): nothing is drawn. The map keeps the style loaded and the camera set, fits a
// camera to a geometry in Web Mercator for the view's size, turns a pixel of the view into a
// coordinate through that camera for the long-click listeners, and gives the metres a pixel spans.
package com.mapbox.maps

import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

class Style(val styleURI: String)

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class CameraOptions(val center: Point, val zoom: Double, val padding: EdgeInsets)

class MapboxMap internal constructor(private val mapView: MapView) {

    var style: Style? = null
        private set

    var cameraState =
        CameraOptions(Point.fromLngLat(0.0, 0.0), MIN_ZOOM, EdgeInsets(0.0, 0.0, 0.0, 0.0))
        private set

    internal val onMapLongClickListeners = mutableListOf<(Point) -> Boolean>()

    fun loadStyleUri(styleUri: String, onStyleLoaded: (Style) -> Unit) {
        val loaded = Style(styleUri)
        style = loaded
        // Runs before loadStyleUri returns; the Mapbox map calls it only once the style has
        // loaded, later.
        onStyleLoaded(loaded)
    }

    /** The camera that shows the geometry's bounding box whole inside the view less the padding. */
    fun cameraForGeometry(geometry: Geometry, padding: EdgeInsets): CameraOptions {
        val (west, south, east, north) = TurfMeasurement.bbox(geometry)
        val width = (mapView.width - padding.left - padding.right).coerceAtLeast(1.0)
        val height = (mapView.height - padding.top - padding.bottom).coerceAtLeast(1.0)
        val zoom = min(
            log2(width / (TILE_SIZE * (mercatorX(east) - mercatorX(west)))),
            log2(height / (TILE_SIZE * (mercatorY(south) - mercatorY(north))))
        ).coerceIn(MIN_ZOOM, MAX_ZOOM)
        val center = Point.fromLngLat(
            longitude((mercatorX(west) + mercatorX(east)) / 2),
            latitude((mercatorY(north) + mercatorY(south)) / 2)
        )
        return CameraOptions(center, zoom, padding)
    }

    fun setCamera(cameraOptions: CameraOptions) {
        cameraState = cameraOptions
    }

    /** The coordinate under pixel (x, y) of the view; the camera's center sits mid-padding. */
    fun coordinateForPixel(x: Double, y: Double): Point {
        val (center, zoom, padding) = cameraState
        val scale = TILE_SIZE * 2.0.pow(zoom)
        val anchorX = padding.left + (mapView.width - padding.left - padding.right) / 2
        val anchorY = padding.top + (mapView.height - padding.top - padding.bottom) / 2
        return Point.fromLngLat(
            longitude(mercatorX(center.longitude()) + (x - anchorX) / scale),
            latitude(mercatorY(center.latitude()) + (y - anchorY) / scale)
        )
    }

    /** Metres one pixel spans at the latitude, at the camera's zoom. */
    fun getMetersPerPixelAtLatitude(latitude: Double): Double =
        EARTH_CIRCUMFERENCE * cos(Math.toRadians(latitude)) / (TILE_SIZE * 2.0.pow(cameraState.zoom))

    internal fun onLongClick(x: Double, y: Double) {
        val point = coordinateForPixel(x, y)
        onMapLongClickListeners.any { it(point) }
    }

    private companion object {
        const val TILE_SIZE = 512.0
        const val MIN_ZOOM = 0.0
        const val MAX_ZOOM = 22.0
        const val EARTH_CIRCUMFERENCE = 40075016.686

        fun mercatorX(longitude: Double) = (longitude + 180) / 360

        fun mercatorY(latitude: Double) =
            (1 - ln(tan(PI / 4 + Math.toRadians(latitude) / 2)) / PI) / 2

        fun longitude(x: Double) = x * 360 - 180

        fun latitude(y: Double) = Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y))) - PI / 2)
    }
}
