// Stands in for the Mapbox Maps SDK's view annotations (com.mapbox.maps.viewannotation): the
// manager inflates each annotation's layout into the MapView as a real child view and keeps it with
// the options (geometry, overlap, offset) it was added with, until it is removed.
package com.mapbox.maps.viewannotation

import android.view.LayoutInflater
import android.view.View
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapView

class ViewAnnotationOptions(val geometry: Geometry?, val allowOverlap: Boolean?, val offsetY: Int?) {
    class Builder {
        private var geometry: Geometry? = null
        private var allowOverlap: Boolean? = null
        private var offsetY: Int? = null

        fun geometry(geometry: Geometry) = apply { this.geometry = geometry }
        fun allowOverlap(allowOverlap: Boolean) = apply { this.allowOverlap = allowOverlap }
        fun offsetY(offsetY: Int) = apply { this.offsetY = offsetY }
        fun build() = ViewAnnotationOptions(geometry, allowOverlap, offsetY)
    }
}

fun viewAnnotationOptions(block: ViewAnnotationOptions.Builder.() -> Unit): ViewAnnotationOptions =
    ViewAnnotationOptions.Builder().apply(block).build()

class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val added = LinkedHashMap<View, ViewAnnotationOptions>()
    val annotations: Map<View, ViewAnnotationOptions> get() = added

    // Accepts options without a geometry, where the SDK throws because the geometry is missing.
    fun addViewAnnotation(resId: Int, options: ViewAnnotationOptions): View {
        val view = LayoutInflater.from(mapView.context).inflate(resId, mapView, false)
        mapView.addView(view)
        added[view] = options
        return view
    }

    fun removeAllViewAnnotations() {
        added.keys.forEach { mapView.removeView(it) }
        added.clear()
    }
}
