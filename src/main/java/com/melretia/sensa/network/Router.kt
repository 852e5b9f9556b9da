/*
 * Supplies SensaRouter with the message processor for each transport and is built through an
 * injected constructor.
 */
package com.melretia.sensa.network

import android.content.Context
import com.melretia.sensa.task.UploadPhotoTask
import com.melretia.sensamessaging.network.SensaRouter
import javax.inject.Inject

class Router @Inject constructor(
    context: Context,
    private val uploadPhotoTask: UploadPhotoTask
) : SensaRouter(context) {

    /**
     * Wifi, cellular and Rockstar get a new instance on each call, and the first two share the
     * injected upload task. Iridium always returns the one singleton object.
     */
    override suspend fun wifiMessageProcessor(): WifiMessageProcessor = WifiMessageProcessor(uploadPhotoTask)
    override suspend fun cellularMessageProcessor(): CellularMessageProcessor = CellularMessageProcessor(uploadPhotoTask)
    override suspend fun iridiumMessageProcessor(): IridiumMessageProcessor = IridiumMessageProcessor
    override suspend fun rockstarMessageProcessor(): RockstarMessageProcessor = RockstarMessageProcessor()

}
