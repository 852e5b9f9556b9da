/*
 * Averages point latitudes and longitudes arithmetically, then rebuilds a Point, whose factory
 * takes longitude first.
 */
package com.melretia.mapbox.util

import com.mapbox.geojson.Point

fun centroid(points: List<Point>): DoubleArray {
    val centroid = doubleArrayOf(0.0, 0.0) // lat,lng
    for (i in points.indices) {
        centroid[0] += points[i].latitude()
        centroid[1] += points[i].longitude()
    }
    // An empty list divides 0.0 by 0, giving NaN.
    centroid[0] = centroid[0] / points.size
    centroid[1] = centroid[1] / points.size
    return centroid
}

fun List<Point>.center(): Point {
    val centroid = centroid(this)
    return Point.fromLngLat(centroid[1], centroid[0]) // lat,lng -> lng,lat
}
