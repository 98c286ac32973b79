/*
 * Builds the analytics events for geofence store notifications and for geofence outcomes such as a
 * closed store or a reached notification limit. Each public method returns ready-made events for
 * the caller to dispatch and keeps no state. Most wrap an EventAnalytics built from a category,
 * action and label in a TagManagerEvent. The sent-notification hit goes through
 * GoogleAnalyticsSpecificTracker instead.
 */
package com.pelmebex.activities.storefences.analytics

import com.google.android.gms.analytics.HitBuilders
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.impl.GoogleAnalyticsSpecificTracker

import kotlin.jvm.JvmStatic

object StorefencesAnalyticEventFactory {

    /**
     * All geofence outcome events use this category, with the store id as the action and one of
     * the labels below as the label.
     */
    private const val CATEGORY_GEOFENCE = "geofence"
    private const val LABEL_CLOSED_STORE = "closed-store"
    private const val LABEL_LIMIT_NOTIFICATIONS = "limit-notifications"
    private const val LABEL_FAVS_NO_MATCH = "fav-no-match"
    private const val LABEL_FAV_MATCH = "fav-match"
    private const val SCREEN_NAME_FAV_STORE = "favoritos-tienda"
    /**
     * Notification lifecycle categories; each is paired with ACTION_PUSH_FAV_GEOFENCE as the
     * action.
     */
    private const val CATEGORY_SENT = "in-app-push-sent"
    private const val ACTION_PUSH_FAV_GEOFENCE = "favoritos-geofence"
    private const val CATEGORY_CLICK = "in-app-push-click"
    private const val CATEGORY_INBOX ="inbox"

    /**
     * Returns three events in this order: the non-interaction sent hit labelled with the shop id,
     * then the favourites references, then the external id, all in the sent category.
     */
    @JvmStatic
    fun onShowNotificationFavouritesStore(idShop: String,
                                          geoFavouritesReferences: String,
                                          externalId: String): List<MangoEvent<*>> {
        return listOf(
                createShowNotificationEvent(idShop),
                createGeofavouritesListEvent(CATEGORY_SENT, geoFavouritesReferences),
                createExternalIdEvent(externalId, CATEGORY_SENT)
        )
    }

    /**
     * Records a screen view for the favourites store screen rather than a category, action and
     * label event.
     */
    @JvmStatic
    fun onShowFavouritesNotifications(): MangoEvent<*> {
        val screenEvent = EventAnalytics.ScreenEventBuilder(SCREEN_NAME_FAV_STORE).create()
        return MangoEvent.TagManagerEvent(screenEvent)
    }

    /**
     * Returns the click event labelled with the shop id, followed by the external id event, both
     * in the click category.
     */
    @JvmStatic
    fun onClickNotification(idShop: String, externalId: String): List<MangoEvent<*>> {
        return listOf(createClickNotificationEvent(idShop), createExternalIdEvent(externalId, CATEGORY_CLICK))
    }

    /**
     * The four geofence outcome methods differ only in their label. For example, shop id 42 here
     * gives category geofence, action 42 and label closed-store.
     */
    @JvmStatic
    fun onStoreClosed(idShop: String): MangoEvent<*> {
        val mangoEvent = EventAnalytics.EventBuilder()
                .category(CATEGORY_GEOFENCE)
                .action(idShop)
                .label(LABEL_CLOSED_STORE)
                .create()
        return MangoEvent.TagManagerEvent(mangoEvent)
    }

    @JvmStatic
    fun onLimitNotificationsReached(idShop: String): MangoEvent<*> {
        val mangoEvent = EventAnalytics.EventBuilder()
                .category(CATEGORY_GEOFENCE)
                .action(idShop)
                .label(LABEL_LIMIT_NOTIFICATIONS)
                .create()
        return MangoEvent.TagManagerEvent(mangoEvent)
    }

    @JvmStatic
    fun onGeoFavouritesNoMatch(idShop: String): MangoEvent<*> {
        val mangoEvent = EventAnalytics.EventBuilder()
                .category(CATEGORY_GEOFENCE)
                .action(idShop)
                .label(LABEL_FAVS_NO_MATCH)
                .create()
        return MangoEvent.TagManagerEvent(mangoEvent)
    }

    @JvmStatic
    fun onGeoFavouritesMatch(idShop: String): MangoEvent<*> {
        val mangoEvent = EventAnalytics.EventBuilder()
                .category(CATEGORY_GEOFENCE)
                .action(idShop)
                .label(LABEL_FAV_MATCH)
                .create()
        return MangoEvent.TagManagerEvent(mangoEvent)
    }

    /**
     * Inbox clicks and push clicks share one builder and differ only in category.
     */
    @JvmStatic
    fun onClickFavouriteNotificationInbox(references: String): MangoEvent<*> {
        return createGeofavouritesListEvent(CATEGORY_INBOX, references)
    }

    @JvmStatic
    fun onClickFavouriteNotificationPush(references: String): MangoEvent<*> {
        return createGeofavouritesListEvent(CATEGORY_CLICK, references)
    }

    /**
     * The category varies and the action is fixed, while the label carries the references string
     * unchanged.
     */
    private fun createGeofavouritesListEvent(category: String, references: String): MangoEvent<*> {
        val mangoEvent: EventAnalytics = EventAnalytics.EventBuilder()
                .category(category)
                .action(ACTION_PUSH_FAV_GEOFENCE)
                .label(references)
                .create()
        return MangoEvent.TagManagerEvent(mangoEvent)
    }

    private fun createShowNotificationEvent(idShop: String): MangoEvent<*> {

        // Builds a Google Analytics hit directly and marks it non-interaction, so sending a
        // notification is not counted as user engagement.
        return GoogleAnalyticsSpecificTracker.pushEvent(HitBuilders.EventBuilder()
                .setCategory(CATEGORY_SENT)
                .setAction(ACTION_PUSH_FAV_GEOFENCE)
                .setLabel(idShop)
                .setNonInteraction(true)
                .build())
    }

    private fun createClickNotificationEvent(idShop: String): MangoEvent<*> {
        val mangoEvent = EventAnalytics.EventBuilder()
                .category(CATEGORY_CLICK)
                .action(ACTION_PUSH_FAV_GEOFENCE)
                .label(idShop)
                .create()

        return MangoEvent.TagManagerEvent(mangoEvent)
    }

    /**
     * Takes the external id first and then the category, the reverse of the argument order in
     * createGeofavouritesListEvent.
     */
    private fun createExternalIdEvent(externalId: String, category: String): MangoEvent<*> {
        val mangoEvent = EventAnalytics.EventBuilder()
                .category(category)
                .action(ACTION_PUSH_FAV_GEOFENCE)
                .label(externalId)
                .create()

        return MangoEvent.TagManagerEvent(mangoEvent)
    }
}
