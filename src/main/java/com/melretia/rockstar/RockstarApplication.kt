/*
 * Hands the Application to ConnectComms at setup and forwards memory-trim levels to it, discarding
 * any exception the trim call raises.
 */
package com.melretia.rockstar

import android.app.Application
import uk.vallaren.connect.ConnectComms

class RockstarApplication {

    companion object {

        fun initComms(application: Application) {
            ConnectComms.init(application)
        }

        fun trimMemory(level: Int) {
            try {
                ConnectComms.getConnectComms().trimMemory(level)
            } catch (ignore: Exception) {
                // Ignore this exception.
            }
        }
    }

}
