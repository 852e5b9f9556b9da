// Stands in for the Mapbox Maps SDK's offline pieces (com.mapbox.maps MapInitOptions,
// ResourceOptions, OfflineManager, TilesetDescriptorOptions, TilesetDescriptor): there is no tile
// server here, so a descriptor only keeps the options it was made from.
package com.mapbox.maps

import android.content.Context

class ResourceOptions

class MapInitOptions {
    companion object {
        fun getDefaultResourceOptions(context: Context) = ResourceOptions()
    }
}

class TilesetDescriptorOptions(val styleURI: String?, val minZoom: Byte, val maxZoom: Byte) {
    class Builder {
        private var styleURI: String? = null
        private var minZoom: Byte = 0
        private var maxZoom: Byte = 0

        fun styleURI(styleURI: String) = apply { this.styleURI = styleURI }
        fun minZoom(minZoom: Byte) = apply { this.minZoom = minZoom }
        fun maxZoom(maxZoom: Byte) = apply { this.maxZoom = maxZoom }
        fun build() = TilesetDescriptorOptions(styleURI, minZoom, maxZoom)
    }
}

class TilesetDescriptor(val options: TilesetDescriptorOptions)

class OfflineManager(val resourceOptions: ResourceOptions) {
    fun createTilesetDescriptor(options: TilesetDescriptorOptions) = TilesetDescriptor(options)
}
