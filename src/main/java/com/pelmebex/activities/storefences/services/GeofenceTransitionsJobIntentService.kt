/*
 * Handles geofence transition intents as background work. Each intent becomes a GeofencingEvent,
 * which GeofencingManager checks. If the check fails, all store fences are unregistered. If it
 * succeeds, and the feature switch is on and the user is logged in, the triggering geofence's
 * requestId is looked up as a store. For that store, a time check runs first and then a favourites
 * lookup, and a notification goes out only if the check passes and at least one garment matched.
 * The callback-based use cases run inside runBlocking, and their callbacks write into local
 * results that the work thread reads afterwards.
 */
package com.pelmebex.activities.storefences.services

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.storefences.analytics.StorefencesAnalytics
import com.pelmebex.activities.storefences.domain.GeofencingManager
import com.pelmebex.activities.storefences.domain.StoreFenceRepo
import com.pelmebex.activities.storefences.domain.model.GeofencingError
import com.pelmebex.activities.storefences.domain.model.Store
import com.pelmebex.activities.storefences.domain.usecases.CheckCurrentInstantToSendNotificationUseCase
import com.pelmebex.activities.storefences.domain.usecases.FindGeoFavouritesUseCase
import com.pelmebex.activities.storefences.domain.usecases.SetNotificationSentUseCase
import com.pelmebex.activities.storefences.domain.usecases.UnregisterStoreFencesUseCase
import com.pelmebex.activities.storefences.presentation.GeoFavouritesNotificationHelper
import com.pelmebex.activities.storefences.util.garmentsReferencesToAnalytics

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import org.threeten.bp.Instant

import timber.log.Timber

@AndroidEntryPoint
class GeofenceTransitionsJobIntentService : Hilt_GeofenceTransitionsJobIntentService() {

    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var geofencingManager: GeofencingManager

    @Inject
    lateinit var findGeoFavouritesUseCase: FindGeoFavouritesUseCase

    @Inject
    lateinit var checkCurrentInstantToSendNotificationUseCase: CheckCurrentInstantToSendNotificationUseCase

    @Inject
    lateinit var setNotificationSentUseCase: SetNotificationSentUseCase

    @Inject
    lateinit var unregisterStoreFencesUseCase: UnregisterStoreFencesUseCase

    @Inject
    lateinit var storefencesAnalytics: StorefencesAnalytics

    @Inject
    lateinit var storeFenceRepo: StoreFenceRepo

    @Inject
    lateinit var geoFavouritesNotificationHelper: GeoFavouritesNotificationHelper

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var sensitiveUserDataProvider: SensitiveUserDataProvider

    override fun onHandleWork(intent: Intent) {
        // An intent that yields no geofencing event ends the work with nothing done.
        val geofencingEvent = GeofencingEvent.fromIntent(intent) ?: return
        handleGeofencingEvent(geofencingEvent)
    }

    private fun handleGeofencingEvent(event: GeofencingEvent) {
        // Left carries a GeofencingError; Right carries the geofence that triggered, which may be
        // null.
        val result: Either<GeofencingError, Geofence?> = geofencingManager.handleGeofencingEvent(event)
        if (result is Either.Left) {
            // A failed geofencing event unregisters all store fences
            runBlocking {
                unregisterStoreFencesUseCase.execute(NoParameter) { unregister ->
                    if (unregister is Either.Left) {
                        Timber.e("Error unregistering store fences.")
                    } else if (unregister is Either.Right) {
                        Timber.d("Success unegistering store fences.")
                    }
                }
            }
        } else if (result is Either.Right && featureSwitch.isGeolocatedFavoritesEnabled() &&
            sensitiveUserDataProvider.isUserLogged
        ) {
            // A successful event is ignored unless both the feature switch and the login check
            // pass, and a null geofence is also ignored.
            val geofence = result.b
            geofence?.let {
                // The geofence requestId is used as the store key, so an id with no matching store
                // stops here without logging.
                val store = storeFenceRepo.getStore(geofence.requestId) ?: return

                Timber.d("Geofence transition alert!! store=${store.address}, opened? ${store.isOpen()}")
                showNotificationIfNeeded(store)
            }
        }
    }

    private fun showNotificationIfNeeded(store: Store) {
        // The time check comes first, so when it returns false, no favourites query is made and no
        // match or no-match analytics event is recorded.
        if (!checkCurrentInstantToSendNotification(store)) return
        val geoFavourites = checkFavouritesAvailability(store)
        if (geoFavourites.isNotEmpty()) {
            sendNotification(store, geoFavourites)
        }
    }

    /**
     * Starts empty, so a Left result, or a callback that never fires, returns an empty list and no
     * notification is sent. Each callback result also records a match or no-match analytics event
     * keyed by the store id.
     */
    private fun checkFavouritesAvailability(store: Store): List<ExtendedGarment> = runBlocking {
        var result: List<ExtendedGarment> = emptyList()
        findGeoFavouritesUseCase.execute(FindGeoFavouritesUseCase.Params(store)) { geoFavourites ->
            result = when (geoFavourites) {
                is Either.Right -> {
                    storefencesAnalytics.onGeofavouritesMatch(store.id)
                    geoFavourites.b.garments
                }
                is Either.Left -> {
                    storefencesAnalytics.onGeofavouritesNoMatch(store.id)
                    emptyList()
                }
            }
        }
        result
    }

    /**
     * Defaults to false, so an error or a callback that never fires blocks the notification. Only
     * a Right carrying true lets it through.
     */
    private fun checkCurrentInstantToSendNotification(store: Store): Boolean = runBlocking {
        var result = false
        checkCurrentInstantToSendNotificationUseCase.execute(CheckCurrentInstantToSendNotificationUseCase.Params(store)) { check ->
            result = when (check) {
                is Either.Right -> check.b
                is Either.Left -> {
                    Timber.e("ERROR checking current time to send notification.")
                    false
                }
            }
        }
        result
    }

    private fun sendNotification(store: Store, geoFavourites: List<ExtendedGarment>) {
        // The matched garments are reduced to references for analytics and passed to the helper
        // along with the current instant.
        val favouritesReferences = garmentsReferencesToAnalytics(geoFavourites)
        val currentInstant = Instant.now()

        geoFavouritesNotificationHelper.sendNotification(store, currentInstant, favouritesReferences)
    }

    companion object {
        /**
         * One fixed id is shared by every enqueued geofence work item, so all of them go to the
         * same JobIntentService job.
         */
        private const val JOB_ID = 573

        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(
                context,
                GeofenceTransitionsJobIntentService::class.java,
                JOB_ID,
                intent
            )
        }
    }
}
