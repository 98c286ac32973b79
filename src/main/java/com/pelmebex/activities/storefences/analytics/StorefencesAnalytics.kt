/*
 * Reports storefence notification and store-match occurrences to an analytics tracker, with one
 * public method per occurrence. Each method passes a lambda that builds the event through
 * StorefencesAnalyticEventFactory to the tracker's sendSafeEventSequence or sendSafeSingleEvent,
 * so the event is built inside that helper rather than at the call site. The class adds no state
 * of its own, and its methods need no call order.
 */
package com.pelmebex.activities.storefences.analytics

import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import javax.inject.Inject

/**
 * The tracker is a plain constructor parameter, so the `tracker` used in the methods below must be
 * the one inherited from AnalyticsHelper.
 */
class StorefencesAnalytics @Inject constructor(
    tracker: MangoTracker
) : AnalyticsHelper(tracker) {

    fun onShowNotificationFavouritesStore(
        storeId: String,
        geoFavouritesReferences: String,
        externalId: String
    ) {
        // Uses the sequence variant, as does the click handler below; every other method sends a
        // single event.
        tracker.sendSafeEventSequence {
            StorefencesAnalyticEventFactory.onShowNotificationFavouritesStore(
                storeId,
                geoFavouritesReferences,
                externalId
            )
        }
    }

    /**
     * Forwards to the factory's onClickNotification, whose name does not mention favourites.
     */
    fun onClickFavouriteNotification(idShop: String, externalId: String) {
        tracker.sendSafeEventSequence {
            StorefencesAnalyticEventFactory.onClickNotification(idShop, externalId)
        }
    }

    fun onClickFavouriteNotificationInbox(geoFavouritesReferences: String) {
        tracker.sendSafeSingleEvent {
            StorefencesAnalyticEventFactory.onClickFavouriteNotificationInbox(geoFavouritesReferences)
        }
    }

    fun onClickFavouriteNotificationPush(geoFavouritesReferences: String) {
        tracker.sendSafeSingleEvent {
            StorefencesAnalyticEventFactory.onClickFavouriteNotificationPush(geoFavouritesReferences)
        }
    }

    fun openFavouriteNotificationsScreenView() {
        tracker.sendSafeSingleEvent {
            StorefencesAnalyticEventFactory.onShowFavouritesNotifications()
        }
    }

    fun onStoreIsClosed(idShop: String) {
        tracker.sendSafeSingleEvent {
            StorefencesAnalyticEventFactory.onStoreClosed(idShop)
        }
    }

    fun onLimitNotificationsReached(idShop: String) {
        tracker.sendSafeSingleEvent {
            StorefencesAnalyticEventFactory.onLimitNotificationsReached(idShop)
        }
    }

    /**
     * Paired with onGeofavouritesMatch; callers pick one of the two per idShop outcome.
     */
    fun onGeofavouritesNoMatch(idShop: String) {
        tracker.sendSafeSingleEvent {
            StorefencesAnalyticEventFactory.onGeoFavouritesNoMatch(idShop)
        }
    }

    fun onGeofavouritesMatch(idShop: String) {
        tracker.sendSafeSingleEvent {
            StorefencesAnalyticEventFactory.onGeoFavouritesMatch(idShop)
        }
    }
}
