/*
 * Serves as an androidx.startup initializer that binds SystemInfoService with BIND_AUTO_CREATE on
 * create and returns the MapboxSDKCommon object. The binding's connection callback stores the
 * service taken from a SystemInfoService.Binder and clears it on disconnect. Startup runs
 * CoreInitializer before this initializer, and also a tile store initializer when that class can
 * be loaded by reflection.
 */
package com.mapbox.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import androidx.annotation.Keep
import androidx.startup.Initializer
import kotlin.jvm.JvmStatic

@Keep
class MapboxSDKCommonInitializer : Initializer<MapboxSDKCommon> {

    /**
     * Null until the connection delivers a SystemInfoService.Binder, and reset to null on
     * disconnect.
     */
    private var systemInfoService: SystemInfoService? = null

    private val systemInfoServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            if (service is SystemInfoService.Binder) {
                systemInfoService = service.service
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            systemInfoService = null
        }
    }

    override fun create(context: Context): MapboxSDKCommon = context.run {
        val serviceIntent = Intent(this, SystemInfoService::class.java)
        // Binding is asynchronous, so systemInfoService is still null when create returns.
        bindService(serviceIntent, systemInfoServiceConnection, Context.BIND_AUTO_CREATE)
        MapboxSDKCommon
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf(
        CoreInitializer::class.java,
    ).also { dependencies ->
        try {
            // A missing class throws ClassNotFoundException, which the catch swallows, so the list
            // then holds only CoreInitializer.
            Class.forName("com.mapbox.common.tilestore.TileStoreServiceInitializer")?.let {
                @Suppress("UNCHECKED_CAST")
                dependencies.add(it as Class<out Initializer<*>>)
            }
        } catch (e: Exception) {
            // The tile store initializer is optional; skip it when it can't be loaded.
        }
    }

    @Deprecated("Use CoreInitializer instead")
    companion object {

        /**
         * Creates [SystemInformation] by delegating to [CoreInitializer].
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun createSystemInformation(): SystemInformation {
            return CoreInitializer.createSystemInformation()
        }
    }
}
