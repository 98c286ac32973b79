/*
 * Sends analytics events to Firebase Analytics and merges the dimensions of every attached
 * analytic scope into each event bundle. The Hilt constructor loads a snapshot of the user,
 * attaches config, session and user scopes, sets user properties, the user id and default event
 * parameters, and subscribes to consent updates. It then hands the FirebaseAnalytics instance to
 * the primary constructor. Scopes live in a map keyed by ScopeType. After each sendDedicatedEvent,
 * every scope whose key is not an IdBasedScope is removed, so those scopes apply to one event
 * only.
 */
package com.pelmebex.core.analytic.impl

import android.content.Context
import android.os.Bundle

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.R
import com.pelmebex.activities.consent.domain.repository.ConsentRepository
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase
import com.pelmebex.activities.utils.LocationUtils
import com.pelmebex.activities.utils.NotificationsManager
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.analytic.AnalyticDataContainer
import com.pelmebex.core.analytic.AnalyticEnvironment
import com.pelmebex.core.analytic.AnalyticScope
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.PayloadSpecificTracker
import com.pelmebex.core.analytic.ScopeType
import com.pelmebex.core.analytic.UserProperty
import com.pelmebex.core.analytic.forEachDimension
import com.pelmebex.core.analytic.initRequiredUserProperties
import com.pelmebex.core.analytic.initRequiredUserScopeData
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.SettingsRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

@Singleton
class FirebaseTrackerImpl protected constructor(
    @ApplicationContext private val context: Context,
    override val analyticEnvironment: AnalyticEnvironment,
    override val analyticDataContainer: AnalyticDataContainer,
    private val tracker: FirebaseAnalytics? = null,
    private val locationUtils: LocationUtils,
    private val featureSwitch: FeatureSwitch,
    private val userRepository: UserRepository,
    private val scope: CoroutineScope,
    private val consentRepository: ConsentRepository
) :
    MangoTracker,
    PayloadSpecificTracker<EventAnalytics> {

    /**
     * Throws IllegalArgumentException when tracker is null. Event logging, user id, user
     * properties and default parameters all go through it, while getSessionId reads tracker
     * directly and returns "" instead.
     */
    private val checkedTracker: FirebaseAnalytics
        get() = tracker ?: throw IllegalArgumentException("In production code this must be set at all times, " +
            "only test inheritors may have it null")

    private val logger = TrackingLogger(TrackingLogger.LoggingOptions("Mango Tracking", true))

    /**
     * Cache for the client id, filled on the first getAnalyticClientId call and reused afterwards.
     */
    private var clientId: String? = null

    /**
     * Written asynchronously by the appInstanceId task callbacks. It stays null until the task
     * succeeds and is reset to null if the task fails.
     */
    var firebaseInstanceId: String? = null
        private set

    /**
     * Runs for both constructors, in textual order with the property initializers, so scopes
     * (declared further down) is not yet initialized here; the listener setup does not touch it.
     */
    init {
        initFirebaseInstanceListener()
    }

    /**
     * Several parameters here are used only while constructing and are not kept as fields.
     */
    @Inject constructor(
        @ApplicationContext context: Context,
        analyticEnvironment: AnalyticEnvironment,
        analyticDataContainer: AnalyticDataContainer,
        preferencesHelper: PreferencesHelper,
        userRepository: UserRepository,
        settingsRepository: SettingsRepository,
        getShopInfoUseCase: GetShopInfoUseCase,
        locationUtils: LocationUtils,
        appThreadingModel: AppThreadingModel,
        featureSwitch: FeatureSwitch,
        scope: CoroutineScope,
        consentRepository: ConsentRepository
    ) : this(
        context,
        analyticEnvironment,
        analyticDataContainer,
        FirebaseAnalytics.getInstance(context),
        locationUtils,
        featureSwitch,
        userRepository,
        scope,
        consentRepository
    ) {
        // Blocks the constructing thread until the snapshot user is loaded. This same user object
        // is captured by the consent collector and by the default-parameter coroutine for as long
        // as they run.
        val user = runBlocking { userRepository.getSnapshotUser() }
        attachScope(
            AnalyticConfigScopeImpl {
                // Calling getAnalyticClientId here computes and caches the client id during
                // construction.
                setGoogleAnalyticsClientId(getAnalyticClientId())
                // In debug mode the property id is overridden with the test tracking id.
                if (FirebaseTrackingMode.isDebugMode()) {
                    val gaTrackingId = context.getString(R.string.ga_tracking_id_test)
                    setGoogleAnalyticsPropertyId(gaTrackingId)
                }
            }
        )
        attachScope(
            initRequiredSessionScopeData(
                preferencesHelper,
                getShopInfoUseCase,
                appThreadingModel.uiDispatcher
            )
        )
        // Scopes are keyed by type, so a later attach with the same type replaces the earlier one.
        attachScope(initRequiredUserScopeData(context, settingsRepository, userRepository))
        initRequiredUserProperties(
            this,
            {
                userLogged(user.isLogged)
            }, {
                // A logged user with loyalty data reports its available value; a logged user with
                // null loyalty reports -1; any other user reports 0.
                loyaltyLikes(
                    when (user) {
                        is LoggedUser -> user.loyalty?.available ?: -1
                        else -> 0
                    }
                )
            }
        )
        // Runs for the lifetime of the injected scope. Each emission maps targeting consent to
        // advertising and performance consent to analytics, always with the snapshot user taken at
        // construction.
        this.scope.launch {
            consentRepository.getConsentsInfo().collect {
                updateConsent(
                    user,
                    it.targetingConsentSection.isGranted,
                    it.performanceConsentSection.isGranted,
                )
            }
        }
        // A user that is not a LoggedUser yields null, which is passed to Firebase as the user id.
        setUserId((user as? LoggedUser)?.externalId)
        this.initEventDefaultParams(user, settingsRepository)
        initFirebaseInstanceListener()
    }

    private fun initFirebaseInstanceListener() {
        val appInstanceId = FirebaseAnalytics.getInstance(context).appInstanceId
        appInstanceId.addOnSuccessListener {
            firebaseInstanceId = it
        }.addOnFailureListener {
            firebaseInstanceId = null
        }
    }

    /**
     * Launched asynchronously, so default parameters may be missing from events logged before this
     * coroutine finishes. When settings are null, language, country and country code fall back to
     * empty strings.
     */
    private fun initEventDefaultParams(userModel: User, settingsRepository: SettingsRepository) = scope.launch {
        val notificationsEnabled: Boolean = NotificationsManager.areNotificationEnabled(context)
        val settings = settingsRepository.getOrNull()
        val languageIso = settings?.language?.isoCode ?: ""
        val countryIso = settings?.countryIso3166_2 ?: ""
        val mangoCountryCode = settings?.id?.countryId ?: ""

        setEventParams(
            EventDefaultParam.UserId((userModel as? LoggedUser)?.externalId),
            EventDefaultParam.UserLogged(userModel is LoggedUser),
            EventDefaultParam.ClientId(getAnalyticClientId()),
            EventDefaultParam.NewsletterSubscriber(userModel.contactable),
            EventDefaultParam.Environment,
            EventDefaultParam.PushNotifications(notificationsEnabled),
            EventDefaultParam.Language(languageIso),
            EventDefaultParam.CountryISO(countryIso),
            EventDefaultParam.LocationPermission(locationUtils.isLocationEnabled())
        )
        setUserProperty(UserProperty.Factory.countryIso(countryIso))
        setUserProperty(UserProperty.Factory.languageIso(languageIso))
        setUserProperty(UserProperty.Factory.mangoCountryCode(mangoCountryCode))

        // If reading selectedShopAnalyticTag throws, the exception is swallowed and BusinessLine
        // is simply not set as a default parameter.
        try {
            val businessLineDefaultValue = analyticEnvironment.selectedShopAnalyticTag
            setEventParams(EventDefaultParam.BusinessLine(businessLineDefaultValue))
        } catch (e: Exception) {
        }
    }

    /**
     * Only TagManagerEvent payloads reach Firebase; every other event is logged and dropped.
     */
    override fun sendEvent(event: MangoEvent<*>) {
        when (event) {
            is MangoEvent.TagManagerEvent -> sendDedicatedEvent(event.payload)
            else -> logger.log { info("Not a tag manager event, not sent: %s", event::class.simpleName) }
        }
    }

    /**
     * Scope dimensions are written into the payload's own bundle, so a scope dimension with the
     * same key as a payload entry replaces it. The non-IdBasedScope scopes are then removed after
     * logging.
     */
    override fun sendDedicatedEvent(payload: EventAnalytics) {
        payload.data.let { addAttachedScopeData(it) }
            .also { bundle ->
                logger.log { event(bundle) }
                checkedTracker.logEvent(payload.eventName, bundle)
                detachNoManagedScopes()
            }
    }

    private fun isAttached(scope: AnalyticScope): Boolean {
        return scopes.containsKey(scope.type)
    }

    private val scopes = mutableMapOf<ScopeType, AnalyticScope>()

    /**
     * Replaces any scope already stored under the same type and only logs that it did so.
     */
    override fun attachScope(scope: AnalyticScope) {
        if (isAttached(scope)) {
            logger.log { info("Given scope %s is already attached. That will be overwritten", scope.type) }
        }
        logger.log { debug("Attaching scope: ${scope.type} [%s]", scope) }
        scopes[scope.type] = scope
    }

    /**
     * Removal is by type, so it removes whatever scope is stored under that type, even a different
     * instance.
     */
    override fun detachScope(scope: AnalyticScope) {
        if (!isAttached(scope)) {
            logger.log { info("You're trying to detach an scope that is not attached") }
        }
        logger.log { debug("Detaching scope: ${scope.type} [%s]", scope) }
        scopes.remove(scope.type)
    }

    override fun setUserId(id: String?) {
        logger.log { debug("Set User id: %s", id) }
        checkedTracker.setUserId(id)
    }

    override fun setUserProperty(property: UserProperty) {
        logger.log { debug("Set User Property %s = %s", property.propertyName, property.propertyValue) }
        checkedTracker.setUserProperty(property.propertyName, property.propertyValue)
    }

    /**
     * Builds a new Bundle into which each parameter writes itself through asBundle, then passes it
     * to setDefaultEventParameters.
     */
    override fun setEventParams(vararg params: EventDefaultParam) {
        checkedTracker.setDefaultEventParameters(Bundle().apply {
            params.forEach { param ->
                param.asBundle(this)
            }
        })
    }

    /**
     * Does nothing when the consent screen switch is off. The advertising flag drives adStorage,
     * adUserData and adPersonalization together, and it goes through Firebase.analytics rather
     * than the injected tracker.
     */
    override fun updateConsent(user: User, isAdvertisingGranted: Boolean, isAnalyticsGranted: Boolean) {
        if (featureSwitch.isConsentScreenEnabled) {
            Firebase.analytics.setConsent(ConsentBuilder().apply {
                analyticsStorage = (
                    if (isAnalyticsGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED
                )
                adStorage = (
                    if (isAdvertisingGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED
                )
                adUserData = (
                    if (isAdvertisingGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED
                )
                adPersonalization = (
                    if (isAdvertisingGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED
                )
            }.asMap())
        }
    }

    /**
     * mutableMapOf keeps insertion order, so when two scopes share a dimension key, the scope
     * attached later wins. For example, session then user both setting "k" leaves the user value.
     */
    protected fun addAttachedScopeData(bundle: Bundle): Bundle {
        scopes.values.forEach { scope ->
            scope.dimensions.forEachDimension { key, value -> bundle.putString(key, value) }
        }
        return bundle
    }

    /**
     * filter builds a separate map first, so detachScope can remove entries from scopes while this
     * forEach iterates without a concurrent modification.
     */
    private fun detachNoManagedScopes() {
        scopes
            .filter { it.key !is ScopeType.IdBasedScope }
            .forEach { detachScope(it.value) }
    }

    /**
     * Double-checked locking ensures that getClientId runs inside the lock only when no value has
     * been cached yet.
     */
    override fun getAnalyticClientId(): String {
        if (clientId == null) {
            synchronized(this) {
                if (clientId == null) {
                    clientId = getClientId()
                }
            }
        }
        return checkNotNull(clientId)
    }

    /**
     * Suspends until the session id task completes, and returns "" when the tracker or the session
     * id is null.
     */
    override suspend fun getSessionId(): String {
        val event = tracker?.sessionId?.await()
        return event?.toString() ?: ""
    }

    /**
     * Returns a copy, so callers cannot change the attached scopes through it.
     */
    fun getAttachedScopes() = scopes.toMap()

    private fun getClientId(): String = GATrackerProvider.getClientId(context)

    /**
     * Picks the test tracking id in debug mode and the production id otherwise, then creates a new
     * Google Analytics tracker for it.
     */
    @Synchronized
    private fun getTracker(context: Context): Tracker {
        val gaTrackingId = if (FirebaseTrackingMode.isDebugMode()) R.string.ga_tracking_id_test else R.string.ga_tracking_id
        return GoogleAnalytics.getInstance(context).newTracker(context.getString(gaTrackingId))
    }
}
