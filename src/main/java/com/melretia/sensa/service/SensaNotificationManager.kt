/*
 * Builds an intent that opens SplashScreenActivity and passes it, with the type, title and
 * message, to NotificationUtils.
 */
package com.melretia.sensa.service

import android.content.Context
import android.content.Intent

import com.melretia.sensa.ui.SplashScreenActivity
import com.melretia.sensa.util.NotificationUtils
import com.melretia.sensamessaging.notification.NotificationManager

import javax.inject.Inject

class SensaNotificationManager @Inject constructor(
    val context: Context
) : NotificationManager() {

    override fun createNotification(type: Int, title: String, message: String) {
        val intent = Intent(context, SplashScreenActivity::class.java).apply {
            // NEW_TASK allows the start from a Context that may not be an Activity. CLEAR_TOP
            // reuses an existing splash instance and closes the activities above it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        NotificationUtils.createNotification(
            context,
            intent,
            type,
            title,
            message
        )
    }
}
