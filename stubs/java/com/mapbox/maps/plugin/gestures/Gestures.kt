// Stands in for the Mapbox Maps SDK's gestures plugin (com.mapbox.maps.plugin.gestures): a long
// press on the MapView reaches these listeners with the coordinate under the finger, the first one
// returning true consuming it.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap

fun MapboxMap.addOnMapLongClickListener(listener: (Point) -> Boolean) {
    onMapLongClickListeners.add(listener)
}
