/*
 * Sends analytics events to Firebase Analytics and adds string dimensions from the currently
 * attached scopes to each event's bundle. Scopes are kept in a map keyed by their type. Before any
 * event is sent, the injected constructor attaches a config scope, a session scope and a user
 * scope, then sets user properties and the user id. After each dedicated event is logged and sent,
 * every scope whose type is not ID-based is detached, so those scopes apply to one event only. The
 * protected constructor accepts a null tracker, and any call that then reaches Firebase throws.
 */
package com.pelmebex.activities.core.analytic.impl

import android.content.Context
import android.os.Bundle
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.preferences.UserSecuredData
import com.pelmebex.activities.core.analytic.AnalyticDataContainer
import com.pelmebex.activities.core.analytic.AnalyticEnvironment
import com.pelmebex.activities.core.analytic.AnalyticScope
import com.pelmebex.activities.core.analytic.EventAnalytics
import com.pelmebex.activities.core.analytic.MangoEvent
import com.pelmebex.activities.core.analytic.MangoTracker
import com.pelmebex.activities.core.analytic.PayloadSpecificTracker
import com.pelmebex.activities.core.analytic.ScopeType
import com.pelmebex.activities.core.analytic.UserProperty
import com.pelmebex.activities.core.analytic.forEachDimension
import com.pelmebex.activities.core.analytic.initRequiredUserProperties
import com.pelmebex.activities.core.analytic.initRequiredUserScopeData
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class FirebaseTrackerImpl protected constructor(
    @ApplicationContext private val context: Context,
    override val analyticEnvironment: AnalyticEnvironment,
    override val analyticDataContainer: AnalyticDataContainer,
    private val tracker: FirebaseAnalytics? = null,
) : MangoTracker, PayloadSpecificTracker<EventAnalytics> {

    /**
     * The logger and scopes initializers run with the primary constructor this delegates to, so
     * both exist before this body calls attachScope.
     */
    @Inject
    constructor(
        @ApplicationContext context: Context,
        analyticEnvironment: AnalyticEnvironment,
        analyticDataContainer: AnalyticDataContainer,
        preferencesHelper: PreferencesHelper,
        userSecuredData: UserSecuredData,
        configRepo: ConfigRepo,
        getShopInfoUseCase: GetShopInfoUseCase,
        getBagItemsUseCase: GetBagItemsUseCase,
    ) : this(
        context,
        analyticEnvironment,
        analyticDataContainer,
        FirebaseAnalytics.getInstance(context),
    ) {
        attachScope(AnalyticConfigScopeImpl {
            googleAnalyticsClientId = getAnalyticClientId()
            // The property id is swapped for the test tracking id only in debug mode, and
            // FirebaseTrackingMode always reports debug mode as off.
            if (FirebaseTrackingMode.isDebugMode())
                googleAnalyticsPropertyId = context.getString(
                    R.string.ga_tracking_id_test
                )
        })
        attachScope(
            initRequiredSessionScopeData(
                preferencesHelper,
                getShopInfoUseCase,
                getBagItemsUseCase
            )
        )
        attachScope(initRequiredUserScopeData(context, configRepo, userSecuredData))

        initRequiredUserProperties(
            { userLogged(userSecuredData.readonlyData.isUserLogged) },
            { loyaltyLikes(preferencesHelper.loyaltyPoints) }
        )

        setUserId(userSecuredData.readonlyData.externalId)
    }

    private val logger = TrackingLogger(TrackingLogger.LoggingOptions("Mango Tracking", true))

    private var analyticClientId: String? = null

    private val scopes: MutableMap<ScopeType, AnalyticScope> = mutableMapOf()

    /**
     * Throws IllegalArgumentException with this message when the protected constructor was given a
     * null tracker.
     */
    private fun getCheckedTracker(): FirebaseAnalytics {
        return requireNotNull(tracker) { "In production code this must be set at all times, only test inheritors may have it null" }
    }

    override fun sendEvent(event: MangoEvent<*>) {
        // Only tag manager events are forwarded, and any other MangoEvent is ignored without a log
        // entry.
        if (event is MangoEvent.TagManagerEvent) {
            sendDedicatedEvent(event.payload)
        }
    }

    override fun sendDedicatedEvent(payload: EventAnalytics) {
        val bundle = payload.data.addAttachedScopeData()
        logger.log { event(bundle) }
        getCheckedTracker().logEvent(payload.eventName, bundle)
        // This runs after logEvent, so the one-shot scopes' dimensions are included in this event
        // and are gone for the next one.
        detachNoManagedScopes()
    }

    private fun isAttached(scope: AnalyticScope): Boolean = scopes.containsKey(scope.type)

    override fun attachScope(scope: AnalyticScope) {
        if (isAttached(scope)) {
            logger.log {
                info(
                    "Given scope %s is already attached. That will be overwritten",
                    scope.type
                )
            }
        }
        logger.log { debug("Attaching scope: ${scope.type} [%s]", scope) }
        // The map is keyed by type, so it holds at most one scope per type. A second scope of the
        // same type replaces the first but keeps the first one's position in the insertion-ordered
        // map.
        scopes[scope.type] = scope
    }

    override fun detachScope(scope: AnalyticScope) {
        if (!isAttached(scope)) {
            logger.log { info("You're trying to detach an scope that is not attached") }
        }

        logger.log { debug("Detaching scope: ${scope.type} [%s]", scope) }
        // Removal goes by type, so an attached scope of the same type is dropped even if it is a
        // different instance. An unattached type only logs and changes nothing.
        scopes.remove(scope.type)
    }

    override fun setUserId(id: String?) {
        logger.log { debug("Set User id: %s", id) }

        getCheckedTracker().setUserId(id)
    }

    override fun setUserProperty(property: UserProperty) {
        logger.log { debug("Set User Property %s = %s", property.propertyName, property.propertyValue) }

        getCheckedTracker().setUserProperty(property.propertyName, property.propertyValue)
    }

    protected fun Bundle.addAttachedScopeData(): Bundle = apply {
        // Scopes are visited in insertion order, so if two scopes supply the same dimension key,
        // putString keeps the value from the later one.
        scopes.values.forEach {
            it.dimensions.forEachDimension(::putString)
        }
    }

    /**
     * filterKeys builds a new map, so detachScope can remove entries from scopes while this loop
     * runs without altering the map being iterated. Entries of type ScopeType.IdBasedScope
     * survive, and each other type is detached and logged.
     */
    private fun detachNoManagedScopes() =
        scopes.filterKeys { it !is ScopeType.IdBasedScope }
            .forEach { detachScope(it.value) }

    /**
     * The first caller computes the id under the lock and rechecks it there, so only one
     * computation is stored. Later callers read the cached value without locking.
     */
    override fun getAnalyticClientId(): String = analyticClientId ?: synchronized(this) {
        analyticClientId ?: getClientId().also { analyticClientId = it }
    }

    private fun getClientId(): String = GATrackerProvider.getClientId(context)

    @Synchronized
    private fun getTracker(context: Context): Tracker = GoogleAnalytics.getInstance(context).newTracker(
        if (FirebaseTrackingMode.isDebugMode())
            context.getString(R.string.ga_tracking_id_test)
        else
            context.getString(R.string.ga_tracking_id)
    )

    public fun getAttachedScopes(): Map<ScopeType, AnalyticScope> {
        // Returns a copy, so callers cannot change the tracker's scopes, and later attaches or
        // detaches do not show up in it.
        return scopes.toMap()
    }

}
