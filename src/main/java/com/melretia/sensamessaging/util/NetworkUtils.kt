package com.melretia.sensamessaging.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

/**
 * The active connection as a ConnectivityManager network type, and the SSID of the Wi-Fi in use.
 */
object NetworkUtils {

    /**
     * ConnectivityManager.TYPE_WIFI, TYPE_MOBILE, ... of the connected network; -1 when there is
     * none.
     */
    fun getNetworkType(context: Context): Int {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null with no default network; a network still connecting counts as
        // none.
        val networkInfo = connectivityManager.activeNetworkInfo
        return if (networkInfo != null && networkInfo.isConnected) networkInfo.type else -1
    }

    fun isWifi(networkType: Int) = networkType == ConnectivityManager.TYPE_WIFI

    fun isMobile(networkType: Int) = networkType == ConnectivityManager.TYPE_MOBILE

    /**
     * The SSID without the quotes Android puts around it; null when Wi-Fi gives none.
     */
    fun getWifiSSID(context: Context): String? {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Quotes are removed only as a pair around the whole SSID; an unquoted SSID comes back
        // unchanged.
        return wifiManager.connectionInfo?.ssid?.removeSurrounding("\"")
    }
}
