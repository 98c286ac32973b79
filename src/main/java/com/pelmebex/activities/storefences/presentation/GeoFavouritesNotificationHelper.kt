/*
 * Shows a push notification when a favourite store's geofence fires and handles the tap on it.
 * sendNotification shows the notification, logs analytics and then stores the sent time. The tap
 * action is a broadcast PendingIntent whose extras carry the Store and a NotificationTime, written
 * through the companion's Bundle extension properties. onClickNotification reads those extras
 * back, logs the click, opens the inbox-then-store screens and marks the message read. Both writes
 * to the use cases block the calling thread with runBlocking.
 */
package com.pelmebex.activities.storefences.presentation

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.pelmebex.activities.R
import com.pelmebex.activities.client.preferences.UserSecuredData
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.presentation.formatter.TextFormatterFactory
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.home.navigation.HomeDestinationsFactory
import com.pelmebex.activities.inboxnotifications.domain.usecase.MarkFavouriteMessageAsReadUseCase
import com.pelmebex.activities.inboxnotifications.presentation.navigation.InboxDestinationsFactory
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.storefences.analytics.StorefencesAnalytics
import com.pelmebex.activities.storefences.domain.model.Store
import com.pelmebex.activities.storefences.domain.usecases.SetNotificationSentUseCase
import com.pelmebex.activities.storefences.receivers.GeoFavouritesBroadcastReceiver
import com.pelmebex.activities.utils.NotificationsManager
import com.pelmebex.activities.utils.appendAttributionParameters
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.runBlocking
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Application-scoped helper whose collaborators are all injected by Hilt; TextFormatterFactory is
 * used only once, to build the formatter below.
 */
class GeoFavouritesNotificationHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationsManager: NotificationsManager,
    private val storeFencesAnalytics: StorefencesAnalytics,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val setNotificationSentUseCase: SetNotificationSentUseCase,
    private val markFavouriteMessageAsReadUseCase: MarkFavouriteMessageAsReadUseCase,
    private val userSecuredData: UserSecuredData,
    textFormatter: TextFormatterFactory
) {

    /**
     * Wraps the Instant so the send time can travel in a Bundle as a Parcelable.
     */
    @Parcelize
    class NotificationTime(val date: Instant) : Parcelable

    /**
     * Built once from the application context, so strings resolve without an activity.
     */
    private val textFormatter: TextFormatter = textFormatter.createFormatter(context)

    fun sendNotification(store: Store, instant: Instant, geoFavouritesReferences: String) {
        // The title is the formatted resource with the store address substituted; the message text
        // is a fixed resource.
        val title = textFormatter.format(Simple.ResourceString(R.string.favoritos_pushNotificationTitle, store.address))
            .toString()
        notificationsManager.launchNotification(0, title, textFormatter.getString(R.string.favoritos_pushNotificationMessage),
            null, buildOnClickPendingIntent(store, instant)
        )
        // Analytics is recorded only after launchNotification returns, tagged with the user's
        // externalId.
        storeFencesAnalytics.onShowNotificationFavouritesStore(store.id, geoFavouritesReferences, userSecuredData.getReadonlyData().externalId)
        setLastNotificationSend(store, instant)
    }

    fun onClickNotification(intent: Intent) {
        // If the extras or the store are missing, nothing below runs: no tracking, no navigation
        // and no read mark.
        val store = intent.extras?.store
        // If the extras exist but lack EXTRA_TIME, the time getter throws instead of returning
        // null.
        val time: NotificationTime? = intent.extras?.time

        store?.let {
            trackClickEvent(store.id)
            openStoreFavouritesScreen(store.id)
            time?.let {
                // Blocks the job's background thread until the read mark is stored, so the job
                // does not end first; its result is discarded by the empty callback.
                runBlocking {
                    // The Instant is converted to java.util.Date for the use case's Params.
                    markFavouriteMessageAsReadUseCase.execute(
                        MarkFavouriteMessageAsReadUseCase.Params(
                            store.id,
                            DateTimeUtils.toDate(time.date)
                        )
                    ) {}
                }
            }
        }
    }

    /**
     * A null id skips the analytics call and logs a RuntimeException through Timber instead.
     */
    private fun trackClickEvent(storeId: String?) {
        storeId
            ?.apply { storeFencesAnalytics.onClickFavouriteNotification(this, userSecuredData.getReadonlyData().externalId) }
            ?: Timber.e(RuntimeException("Invalid store id"), "Actually this should never happen... store id is null!")
    }

    private fun setLastNotificationSend(store: Store, instant: Instant) {
        // The sent date is stored after the notification is already shown, blocking the job's
        // background thread until it is written, so a failure is only logged.
        runBlocking {
            setNotificationSentUseCase.execute(SetNotificationSentUseCase.Params(
                    storeId = store.id,
                    storeAddress = store.address,
                    now = instant
            )) { result ->
                when (result) {
                    is Either.Right -> Timber.d("SUCCESS sending geofavourites notification.")
                    is Either.Left -> Timber.e("ERROR sending geofavourites notificaton.")
                }
            }
        }
    }

    private fun buildOnClickPendingIntent(store: Store, instant: Instant): PendingIntent {
        // Explicit intent aimed at GeoFavouritesBroadcastReceiver, with a custom action string.
        val onClickIntent = Intent(context, GeoFavouritesBroadcastReceiver::class.java).apply {
            action = "mango.intent.action.ON_CLICK_NOTIFICATION"

            // The extras are filled through the extension setters on a fresh Bundle, then copied
            // into the intent with putExtras.
            with(Bundle()) {
                this.store = store
                this.time = NotificationTime(instant)
                putExtras(this)
            }
        }

        // Request code 0 and the same intent are used on every call, so FLAG_UPDATE_CURRENT makes
        // Android replace the extras of an existing PendingIntent with the latest store and
        // instant rather than create a second one.
        return PendingIntent.getBroadcast(
            context,
            0,
            onClickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun openStoreFavouritesScreen(storeId: String) {
        val deepLinkIntent = Intent(Intent.ACTION_VIEW).apply {
            val deepLink = Uri.Builder().scheme("mangoapp").authority("storefavourites").appendPath(storeId)
            data = deepLink
                .appendAttributionParameters(
                    source = SOURCE,
                    campaign = CAMPAIGN,
                    medium = MEDIUM
                )
                .build()
        }

        // The inbox/home intent sits below the deep link, so Back from the store screen lands on
        // it rather than leaving the app.
        TaskStackBuilder.create(context)
            .addNextIntent(buildInboxDestination())
            .addNextIntent(deepLinkIntent)
            .startActivities()
    }

    private fun buildInboxDestination(): Intent {
        val targetDestination = InboxDestinationsFactory.inboxDestination()

        return with(HomeDestinationsFactory) {
            targetDestinationHelper.extendedHomeDestination {
                // NEW_TASK with CLEAR_TASK starts the stack in a fresh task, which is needed when
                // launching from a broadcast context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // Home opens on the More tab, with the inbox destination passed as the bounce
                // destination.
                withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)
                withBounceDestination(targetDestination)
            }
        }.intent
    }

    companion object {
        /**
         * These keys are shared by the getters and setters below, so the writer and the reader of
         * the Bundle stay in step.
         */
        private const val EXTRA_STORE = "com.pelmebex.EXTRA_STORE"
        private const val EXTRA_TIME = "com.pelmebex.EXTRA_TIME"
        /**
         * Attribution values appended to every store deep link.
         */
        private const val SOURCE = "f-trigger-wish_list-geofence"
        private const val CAMPAIGN = "favoritos-geofence-push"
        private const val MEDIUM = "push-in-app"

        @JvmStatic
        var Bundle.store: Store?
            get() = getParcelable(EXTRA_STORE)
            set(value) {
                putParcelable(EXTRA_STORE, value)
            }

        @JvmStatic
        var Bundle.time: NotificationTime
            get() = requireNotNull(getParcelable<NotificationTime>(EXTRA_TIME))
            set(value) {
                putParcelable(EXTRA_TIME, value)
            }
    }
}
