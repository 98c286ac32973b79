package com.pelmebex.activities.utils

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class NotificationsManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun areNotificationEnabled(): Boolean = areNotificationEnabled(context)

    companion object {
        @JvmStatic
        fun areNotificationEnabled(context: Context): Boolean {
            val managerCompat = NotificationManagerCompat.from(context)
            // Reports disabled if notifications are off app-wide or any one channel has importance
            // NONE, even when other channels are on.
            return managerCompat.areNotificationsEnabled() && !managerCompat.notificationChannels.filter {
                it.importance == NotificationManager.IMPORTANCE_NONE
            }.any()
        }
    }
}
