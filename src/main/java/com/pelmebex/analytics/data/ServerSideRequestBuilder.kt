/*
 * Assembles a server-side analytics request for one event. build suspends to gather the Firebase
 * app instance and session ids, the settings id, a user snapshot, the selected brand's shop id and
 * the current consents. It then merges common parameters into the event's properties and wraps
 * them with identity and consent data. addConsentMap picks the consent layout from a feature
 * switch. No state is kept between calls beyond the injected dependencies.
 */
package com.pelmebex.analytics.data

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmebex.activities.consent.domain.model.ConsentsInfo
import com.pelmebex.activities.consent.domain.repository.ConsentRepository
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.Environment
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.analytics.AnalyticsEvent
import com.pelmebex.analytics.data.network.ServerSideEvent
import com.pelmebex.analytics.data.network.ServerSideRequest
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.presentation.formatter.sha256
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

class ServerSideRequestBuilder @Inject constructor(
    @ApplicationContext context: Context,
    private val environment: Environment,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val preferencesHelper: PreferencesHelper,
    private val featureSwitch: FeatureSwitch,
    private val consentRepository: ConsentRepository,
) {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    suspend fun build(event: AnalyticsEvent, screenClass: String? = null): ServerSideRequest {
        // When Firebase returns no instance id, a fresh random UUID with its hyphens stripped (32
        // hex characters) is used, so such requests share no id from one call to the next.
        val analyticsInstanceId = firebaseAnalytics.appInstanceId.await() ?: UUID.randomUUID().toString().replace("-", "")
        val settingsId = settingsRepository.getId()
        val userModel = userRepository.getSnapshotUser()
        // A missing session id becomes an empty string rather than null.
        val sessionId = firebaseAnalytics.sessionId.await()?.toString().orEmpty()
        // Only a LoggedUser has an external id; every other user sends null.
        val externalId = (userModel as? LoggedUser)?.externalId
        val brand = preferencesHelper.selectedBrand.shopId
        // first() reads the consents once, at build time, instead of following later changes.
        val consentsInfo = consentRepository.getConsentsInfo().first()

        val eventParams = event.properties
            .buildParams(userModel, brand, sessionId, settingsId, screenClass, consentsInfo)
        val serverSideEvent = ServerSideEvent(event.name, eventParams)
        // The fourth argument is true exactly when the user is not logged in.
        return ServerSideRequest(
            serverSideEvent,
            analyticsInstanceId,
            externalId,
            !userModel.isLogged,
            addConsentMap(userModel, consentsInfo)
        )
    }

    // Common params take precedence over the event's own properties
    private fun Map<String, Any?>.buildParams(
        user: User,
        brand: String?,
        sessionId: String,
        settingsId: Settings.Id,
        screenClass: String?,
        consentsInfo: ConsentsInfo,
    ): Map<String, Any?> = this + buildMap {
        if (user.isLogged) {
            put("email", user.emailOrEmpty.sha256())
        }
        put("channel", "shop")
        put("application", "shop")
        put("analytics_consent", consentsInfo.performanceConsentSection.isGranted)
        put("ads_consent", consentsInfo.targetingConsentSection.isGranted)
        put("country_iso", settingsId.countryIsoWithRegion)
        put("language_iso", settingsId.languageIso)
        put("gtm_environment", "live")
        put("traffic_type", trafficType)
        put("environment", environment.alias())
        put("platform", "android")
        put("is_app", true)
        // A null brand is still put, so it overrides any page_brand the event carries with null.
        put("page_brand", brand)
        put("session_id", sessionId)
        // When given, the screen class fills both firebase_screen_class and page_type.
        screenClass?.let { screenClass ->
            put("firebase_screen_class", screenClass)
            put("page_type", screenClass)
        }
    }

    private val trafficType: String
        get() = "external"


    private fun addConsentMap(userModel: User, consentsInfo: ConsentsInfo): Map<String, Any> {
        // With the consent screen on, both keys carry the targeting section's string form at top
        // level. Otherwise they sit under a nested consent map driven by login state alone, e.g. a
        // logged-out user gets DENIED for both.
        return if (featureSwitch.isConsentScreenEnabled) {
            buildMap {
                put("ad_user_data", consentsInfo.targetingConsentSection.toString())
                put("ad_personalization", consentsInfo.targetingConsentSection.toString())
            }
        } else {
            buildMap {
                put("consent", mapOf(
                    "ad_user_data" to if (userModel.isLogged) "GRANTED" else "DENIED",
                    "ad_personalization" to if (!userModel.isLogged) "DENIED" else "GRANTED"
                ))
            }
        }
    }
}
