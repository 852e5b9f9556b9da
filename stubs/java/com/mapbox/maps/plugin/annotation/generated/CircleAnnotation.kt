// Stands in for the Mapbox Maps SDK's circle annotations
// (com.mapbox.maps.plugin.annotation.generated): the options and the annotation keep the point,
// radius and colours the code set; nothing is drawn.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationOptions
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class CircleAnnotation(
    id: Long,
    val point: Point?,
    val circleRadius: Double?,
    val circleColor: String?,
    val circleStrokeWidth: Double?,
    val circleStrokeColor: String?
) : Annotation(id)

class CircleAnnotationOptions : AnnotationOptions<CircleAnnotation> {
    private var point: Point? = null
    private var circleRadius: Double? = null
    private var circleColor: String? = null
    private var circleStrokeWidth: Double? = null
    private var circleStrokeColor: String? = null

    fun withPoint(point: Point) = apply { this.point = point }
    fun withCircleRadius(circleRadius: Double) = apply { this.circleRadius = circleRadius }
    fun withCircleColor(circleColor: String) = apply { this.circleColor = circleColor }
    fun withCircleStrokeWidth(circleStrokeWidth: Double) = apply { this.circleStrokeWidth = circleStrokeWidth }
    fun withCircleStrokeColor(circleStrokeColor: String) = apply { this.circleStrokeColor = circleStrokeColor }
    /**
     * A missing point is not checked and gives an annotation with a null point, where the Mapbox
     * SDK throws on build.
     */
    override fun build(id: Long) =
        CircleAnnotation(id, point, circleRadius, circleColor, circleStrokeWidth, circleStrokeColor)
}

class CircleAnnotationManager : AnnotationManager<CircleAnnotation, CircleAnnotationOptions>()

fun AnnotationPlugin.createCircleAnnotationManager() = add(CircleAnnotationManager())
