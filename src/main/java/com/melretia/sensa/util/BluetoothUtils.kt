/*
 * Checks whether the device supports Bluetooth Low Energy and whether its Bluetooth adapter is
 * switched on.
 */
package com.melretia.sensa.util

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager

object BluetoothUtils {

    /**
     * Reports hardware support only; the adapter may still be turned off.
     */
    fun hasBluetoothFeature(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    /**
     * False when the device has no Bluetooth adapter.
     */
    fun isBluetoothEnabled(context: Context): Boolean {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        return bluetoothManager?.adapter?.isEnabled ?: false
    }
}
