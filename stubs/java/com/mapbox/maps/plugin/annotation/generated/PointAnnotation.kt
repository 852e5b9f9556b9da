// Stands in for the Mapbox Maps SDK's point annotations
// (com.mapbox.maps.plugin.annotation.generated): the options and the annotation keep the point and
// icon the code set; nothing is drawn.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationOptions
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotation(id: Long, val point: Point?, val iconImage: Bitmap?) : Annotation(id)

class PointAnnotationOptions : AnnotationOptions<PointAnnotation> {
    private var point: Point? = null
    private var iconImage: Bitmap? = null

    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(iconImage: Bitmap) = apply { this.iconImage = iconImage }
    override fun build(id: Long) = PointAnnotation(id, point, iconImage)
}

class PointAnnotationManager : AnnotationManager<PointAnnotation, PointAnnotationOptions>()

/**
 * Takes no AnnotationConfig, unlike the SDK's factory, which accepts an optional one.
 */
fun AnnotationPlugin.createPointAnnotationManager() = add(PointAnnotationManager())
