package com.melretia.sensa.util

import com.melretia.sensa.data.remote.model.Geometry
import com.melretia.sensadb.model.Point
import com.melretia.sensadb.model.Polygon
import io.realm.Realm
import io.realm.kotlin.createObject

/**
 * Stores each ring of a GeoJSON Polygon or MultiPolygon as a Polygon of Points ([longitude,
 * latitude] positions); any other geometry gives null. Must run inside a write transaction.
 */
fun createPolygon(geometry: Geometry, realm: Realm): Collection<Polygon>? {
    // A MultiPolygon's polygons are flattened, so each of their rings, holes included, comes back
    // as its own Polygon with nothing linking it to its polygon.
    val rings = when (geometry) {
        is Geometry.Polygon -> geometry.coordinates
        is Geometry.MultiPolygon -> geometry.coordinates.flatten()
        else -> return null
    }
    return rings.map { ring ->
        realm.createObject<Polygon>().also { polygon ->
            ring.forEach { position ->
                polygon.coordinate.add(realm.createObject<Point>().also {
                    // GeoJSON puts longitude first: [13.4, 52.5] stores longitude 13.4 and
                    // latitude 52.5. Any third number is dropped, and a position with fewer than
                    // two throws.
                    it.longitude = position[0]
                    it.latitude = position[1]
                })
            }
        }
    }
}
