/*
 * Registers the app's single notification channel, with high importance, badges and vibration.
 * PushService builds its notifications on this channel's id.
 */
package pl.pridaria.app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

object NotificationChannels {

    const val DEFAULT = "Default"

    @JvmStatic
    fun create(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A channel with this id already exists, so creating it again is skipped.
        if (notificationManager.getNotificationChannel(DEFAULT) != null) {
            // Already created
            return
        }

        val channel = NotificationChannel(DEFAULT, DEFAULT, NotificationManager.IMPORTANCE_HIGH).apply {
            setShowBadge(true)
            enableVibration(true)
        }

        notificationManager.createNotificationChannel(channel)
    }
}
