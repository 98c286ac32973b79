/*
 * Posts app notifications on one default channel, after checking that the user has not turned
 * notifications off. The instance methods use the injected application context, while the static
 * check takes any context. The short launchNotification overload uses the app name as the title
 * and no large icon, then follows the same path as the full one: check, create the channel, build,
 * notify.
 */
package com.pelmebex.activities.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pelmebex.activities.R
import timber.log.Timber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class NotificationsManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun areNotificationEnabled(): Boolean = areNotificationEnabled(context)

    /** A notification titled with the app name, showing the text of [textId]. */
    fun launchNotification(notificationId: Int, @StringRes textId: Int, pendingIntent: PendingIntent) =
        launchNotification(notificationId, context.getString(R.string.app_name), context.getString(textId), null, pendingIntent)

    /**
     * Posts the notification on the default channel (made on first use); nothing is shown while
     * notifications are disabled. Tapping it sends [pendingIntent] and dismisses it.
     */
    fun launchNotification(notificationId: Int, title: String, text: String, largeIcon: Bitmap?, pendingIntent: PendingIntent) {
        if (!areNotificationEnabled()) return
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(DEFAULT_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.default_notification_channel_name)).build()
        )
        // The small icon is the app's own icon from applicationInfo, and BigTextStyle lets long
        // text expand past one line.
        val notification = NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setLargeIcon(largeIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // notify can throw SecurityException when the notification permission is missing; the
        // exception is logged as a warning and nothing is posted.
        try {
            manager.notify(notificationId, notification)
        } catch (e: SecurityException) {
            Timber.w(e, "Notification permission not granted")
        }
    }

    companion object {
        private const val DEFAULT_CHANNEL_ID = "default"

        @JvmStatic
        fun areNotificationEnabled(context: Context): Boolean {
            val managerCompat = NotificationManagerCompat.from(context)
            // Notifications count as disabled if any of the app's channels is blocked, even a
            // channel other than the default one.
            return managerCompat.areNotificationsEnabled() && !managerCompat.notificationChannels.filter {
                it.importance == NotificationManager.IMPORTANCE_NONE
            }.any()
        }
    }
}
