/*
 * Moves a notification-click intent onto a background job thread: enqueueWork schedules the job
 * under job ID 575, and onHandleWork passes the same intent to the notification helper.
 */
package com.pelmebex.activities.storefences.services

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.pelmebex.activities.storefences.presentation.GeoFavouritesNotificationHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class OnClickNotificationJobIntentService : Hilt_OnClickNotificationJobIntentService() {

    @Inject
    lateinit var geoFavouritesNotificationHelper: GeoFavouritesNotificationHelper

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            // JobIntentService expects one service class to use the same job ID every time, so the
            // ID stays fixed here.
            JobIntentService.enqueueWork(
                context,
                OnClickNotificationJobIntentService::class.java,
                575,
                intent
            )
        }
    }

    override fun onHandleWork(intent: Intent) {
        geoFavouritesNotificationHelper.onClickNotification(intent)
    }
}
