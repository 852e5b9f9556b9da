/*
 * Builds a high-importance notification that opens the given intent when tapped and clears itself
 * once tapped.
 */
package com.melretia.sensa.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.melretia.sensa.R

/**
 * Posts the app's notifications on one channel; a new notification of a type replaces the last
 * one of that type.
 */
object NotificationUtils {

    private const val CHANNEL_ID = "sensa"

    fun createNotification(context: Context, intent: Intent, type: Int, title: String, message: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating one whose id already exists only updates
        // its name, so repeating this call never adds a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // Using type as the request code keeps one PendingIntent per type; FLAG_UPDATE_CURRENT
        // gives it the newest intent's extras, and a mutability flag is required from Android 12.
        val pendingIntent = PendingIntent.getActivity(context, type, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(type, notification)
    }
}
