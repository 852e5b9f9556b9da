// Stands in for the Mapbox Maps SDK's polygon annotations
// (com.mapbox.maps.plugin.annotation.generated): the options and the annotation keep the polygon
// and fill the code set; nothing is drawn.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Polygon
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationOptions
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PolygonAnnotation(
    id: Long,
    val geometry: Polygon?,
    val fillColor: String?,
    val fillOutlineColor: String?,
    val fillOpacity: Double?
) : Annotation(id)

class PolygonAnnotationOptions : AnnotationOptions<PolygonAnnotation> {
    private var geometry: Polygon? = null
    private var fillColor: String? = null
    private var fillOutlineColor: String? = null
    private var fillOpacity: Double? = null

    fun withGeometry(geometry: Polygon) = apply { this.geometry = geometry }
    fun withFillColor(fillColor: String) = apply { this.fillColor = fillColor }
    fun withFillOutlineColor(fillOutlineColor: String) = apply { this.fillOutlineColor = fillOutlineColor }
    fun withFillOpacity(fillOpacity: Double) = apply { this.fillOpacity = fillOpacity }
    /**
     * A missing geometry is not checked and gives an annotation with a null polygon, where the
     * Mapbox SDK throws on build.
     */
    override fun build(id: Long) =
        PolygonAnnotation(id, geometry, fillColor, fillOutlineColor, fillOpacity)
}

class PolygonAnnotationManager : AnnotationManager<PolygonAnnotation, PolygonAnnotationOptions>()

fun AnnotationPlugin.createPolygonAnnotationManager() = add(PolygonAnnotationManager())
