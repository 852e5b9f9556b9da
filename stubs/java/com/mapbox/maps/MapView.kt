// Stands in for the Mapbox Maps SDK's MapView (com.mapbox.maps), whose native renderer is not
// available: a plain FrameLayout that inflates from XML and lays out, draws no map, holds the
// MapboxMap, the annotation plugin and the view annotations, and hands a long press on it to the
// map's long-click listeners.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.viewannotation.ViewAnnotationManager

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val map = MapboxMap(this)

    internal val annotationPlugin = AnnotationPlugin()

    val viewAnnotationManager = ViewAnnotationManager(this)

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent) = true

            override fun onLongPress(e: MotionEvent) {
                map.onLongClick(e.x.toDouble(), e.y.toDouble())
            }
        })

    fun getMapboxMap(): MapboxMap = map

    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)
}
