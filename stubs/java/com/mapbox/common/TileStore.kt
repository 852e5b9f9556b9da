// Stands in for the Mapbox common SDK's tile store (com.mapbox.common TileStore, TileDataDomain,
// NetworkRestriction, TileRegionLoadOptions, TileRegionLoadProgress, TileRegion, TileRegionError):
// it keeps the options set on it, and as there is no tile server here, a region load ends with an
// error saying so.
package com.mapbox.common

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Geometry
import com.mapbox.maps.TilesetDescriptor

enum class TileDataDomain { MAPS }

enum class NetworkRestriction { NONE }

class TileRegionLoadOptions(
    val geometry: Geometry?,
    val descriptors: List<TilesetDescriptor>,
    val metadata: Value?,
    val acceptExpired: Boolean,
    val networkRestriction: NetworkRestriction
) {
    class Builder {
        private var geometry: Geometry? = null
        private var descriptors: List<TilesetDescriptor> = emptyList()
        private var metadata: Value? = null
        private var acceptExpired = false
        private var networkRestriction = NetworkRestriction.NONE

        fun geometry(geometry: Geometry) = apply { this.geometry = geometry }
        fun descriptors(descriptors: List<TilesetDescriptor>) = apply { this.descriptors = descriptors }
        fun metadata(metadata: Value) = apply { this.metadata = metadata }
        fun acceptExpired(acceptExpired: Boolean) = apply { this.acceptExpired = acceptExpired }
        fun networkRestriction(networkRestriction: NetworkRestriction) =
            apply { this.networkRestriction = networkRestriction }
        fun build() =
            TileRegionLoadOptions(geometry, descriptors, metadata, acceptExpired, networkRestriction)
    }
}

class TileRegionLoadProgress(val completedResourceCount: Long, val requiredResourceCount: Long)

class TileRegion(val id: String)

class TileRegionError(val message: String)

class TileStore private constructor() {
    private val options = HashMap<Pair<String, TileDataDomain>, Value>()

    fun setOption(key: String, domain: TileDataDomain, value: Value) {
        options[key to domain] = value
    }

    fun loadTileRegion(
        id: String,
        loadOptions: TileRegionLoadOptions,
        onProgress: (TileRegionLoadProgress) -> Unit,
        callback: (Expected<TileRegionError, TileRegion>) -> Unit
    ) {
        // onProgress is never called, unlike the Mapbox TileStore, which reports progress while it
        // downloads the region's tiles.
        callback(Expected(TileRegionError("no tile server to load region $id from"), null))
    }

    companion object {
        fun create() = TileStore()
    }
}
