/*
 * Turns analytics payloads into server-side tag manager events and posts them through a Retrofit
 * API without waiting for the result. sendDedicatedEvent launches a coroutine that reads the
 * settings, the user snapshot and the session id. It then builds a GTMServerSidePayload whose
 * parameters are the getBaseParams entries merged with a flattened copy of the event Bundle from
 * mapToServerSide. Cart-change payloads first load the bag items, which supply a garment-to-size
 * map and the product list. sendEvent enqueues the request, and the outcome is only logged.
 */
package com.pelmebex.core.analytic.serverside

import android.os.Bundle

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.PayloadSpecificTracker
import com.pelmebex.core.analytic.impl.FirebaseTrackerImpl
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.network.di.GTMServerSideBaseUrl
import com.pelmebex.core.presentation.formatter.sha256
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import okhttp3.HttpUrl

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Tracks only GTMNakedBaseModel payloads; the API is taken from a Provider, so the Retrofit
 * service is fetched when an event is sent rather than at construction.
 */
class GTMServerSideTracker @Inject constructor(
    private val api: Provider<GTMServerSideAPI>,
    private val tracker: FirebaseTrackerImpl,
    private val userDataStoreRepository: UserRepository,
    @GTMServerSideBaseUrl private val baseUrl: HttpUrl,
    private val repository: SettingsRepository,
    private val getBagItemsUseCase: GetBagItemsUseCase,
    private val featureSwitch: FeatureSwitch,
    appThreadingModel: AppThreadingModel
) : PayloadSpecificTracker<GTMNakedBaseModel> {

    /**
     * SupervisorJob keeps one failed event from cancelling the scope, so later events can still
     * launch; the work starts on the UI dispatcher.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + appThreadingModel.uiDispatcher)

    /**
     * Returns as soon as the coroutine is launched; errors inside it, such as a failed number
     * conversion in mapToServerSide, reach the CoroutineExceptionHandler, while the outer catch
     * only covers failures in launching.
     */
    override fun sendDedicatedEvent(payload: GTMNakedBaseModel) {
        try {
            coroutineScope.launch(CoroutineExceptionHandler { _, ex ->
                Timber.e(ex, "Error happened tracking event: $payload")
            }) {
                // Settings may be null; getBaseParams then omits country and language, and
                // mapToServerSide keeps each bundle's own currency.
                val settings = repository.get()
                val userModel = userDataStoreRepository.getSnapshotUser()
                val sessionId = tracker.getSessionId()

                // The when has no else branch, so payloads of any other type are dropped without a
                // request or a log.
                when (payload) {
                    is GTMServerSideNakedPayload -> {
                        // Later entries in a Map plus replace earlier ones, so a bundle key such
                        // as session_id would override the base parameter of the same name.
                        val serverSidePayload = GTMServerSidePayload(
                            clientId = tracker.firebaseInstanceId.orEmpty(),
                            analyticsClientId = tracker.getAnalyticClientId(),
                            event = GTMEvent(
                                eventName = payload.eventName,
                                eventParam = getBaseParams(settings, userModel, baseUrl, payload.listName, sessionId)
                                    .plus(
                                        mapToServerSide(
                                            payload.eventBundle,
                                            settings,
                                            payload.garmentSizeMap
                                        )
                                    )
                            ),
                            externalId = (userModel as? LoggedUser)?.externalId,
                            requireNonPersonalizedAds = (
                                    featureSwitch.isGoogleConsentEnabled()
                                    && !userModel.isLogged
                                    )
                        )

                        // sendEvent only enqueues; it returns before the request completes.
                        sendEvent(serverSidePayload)
                    }
                    is GTMServerSideChangeCartModel -> {
                        // If loading the bag fails, the error is logged and the coroutine ends
                        // without sending anything.
                        val bagItems = getBagItemsUseCase.invoke().getOrElse {
                            Timber.e(it, "Error getting bag items in GTMServerSideTracker")
                            return@launch
                        }
                        // Maps garmentId to the selected size id as a string, for example "G1" to
                        // "38". mapToServerSide uses it to replace item_category2 on items whose
                        // item_id matches.
                        val map = HashMap<String, String>()
                        bagItems.forEach {
                            map[it.garmentId] = it.selectedSizeId.toString()
                        }
                        // Builds the event through the shared EventAnalytics builder only to take
                        // its name and data Bundle; the TagManagerEvent itself is not sent
                        // anywhere here.
                        val changeCartEvent = MangoEvent.TagManagerEvent(
                            EventAnalytics.EventBuilder(payload.ecommerceAction)
                                .category(payload.categorySource)
                                .action(payload.ecommerceAction.value)
                                .label(payload.label.orEmpty())
                                .ecommerce(
                                    EventAnalytics.EcommerceBuilder()
                                        .startProductList(payload.listName)
                                        .addProducts(bagItems, payload.analyticEnvironment.userCurrency)
                                        .end()
                                )
                                .create()
                        )

                        // Unlike the naked payload, which sends a null externalId for users that
                        // are not LoggedUser, this branch uses externalIdOrEmpty.
                        val serverSidePayloadChangeCart = GTMServerSidePayload(
                            clientId = tracker.firebaseInstanceId.orEmpty(),
                            analyticsClientId = tracker.getAnalyticClientId(),
                            event = GTMEvent(
                                eventName = changeCartEvent.payload.eventName,
                                eventParam = getBaseParams(settings, userModel, baseUrl, payload.listName, sessionId)
                                    .plus(
                                        mapToServerSide(
                                            changeCartEvent.payload.data,
                                            settings,
                                            map,
                                            isChangeCartModel = true
                                        )
                                    )
                            ),
                            externalId = userModel.externalIdOrEmpty,
                            requireNonPersonalizedAds = (
                                    featureSwitch.isGoogleConsentEnabled()
                                    && !userModel.isLogged
                                    )
                        )

                        sendEvent(serverSidePayloadChangeCart)
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Error happened tracking event: $payload")
        }
    }

    /**
     * Both callbacks only log, so failed events are not retried and HTTP error responses still
     * reach onResponse and are logged as successful.
     */
    private fun sendEvent(body: GTMServerSidePayload) {
        val callback = object : Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                Timber.d("API call was successful")
            }
            override fun onFailure(call: Call<Unit>, t: Throwable) {
                Timber.e("API call failed")
            }
        }

        // Passes the Firebase application id and GTM_SERVER_SIDE_SECRET as the first two arguments
        // of trackAction.
        api.get().trackAction(Firebase.app.options.applicationId, GTM_SERVER_SIDE_SECRET,body).enqueue(callback)
    }

    /**
     * Recursively copies a Bundle into a map. Null values are skipped, and ArrayLists become lists
     * of maps built from their Bundle elements, with other element types dropped. Scalars are
     * converted or filtered by key name.
     */
    private fun mapToServerSide(
        bundle: Bundle,
        settings: Settings?,
        sizesMap: Map<String, String> = emptyMap(),
        isChangeCartModel: Boolean = false
    ): Map<String, Any> {

        return mutableMapOf<String, Any>().apply {
            for (key in bundle.keySet()) {
                val value = bundle[key]
                if (value != null) {
                    if (value is ArrayList<*>) {
                        val array = mutableListOf<Map<String, Any>>()
                        value.forEach {
                            if (it is Bundle) {
                                array.add(
                                    mapToServerSide(
                                        it,
                                        settings,
                                        sizesMap,
                                        isChangeCartModel
                                    )
                                )
                            }
                        }
                        put(key, array)
                        // For cart changes, the same item list is also sent as a JSON string under
                        // mng_items, next to the structured list.
                        if (isChangeCartModel) {
                            put("mng_items", ObjectMapper().writeValueAsString(array))
                        }
                    } else {
                        // item_id is read from the same Bundle as the current key, so a size swap
                        // works only when item_id and item_category2 sit in one item Bundle.
                        val itemId = bundle.getString("item_id")
                        // quantity and index are parsed from their string form, so a value such as
                        // "2" becomes 2 but "2.0" throws. Currency prefers the settings ISO code
                        // and falls back to the bundle value.
                        when (key) {
                            "quantity" -> put(key, value.toString().toInt())
                            "index" -> put(key, value.toString().toInt())
                            "price" -> put(key, value.toString().toFloat())
                            "currency" -> put(key, settings?.currency?.iso ?: value.toString())
                            "item_category2" -> {
                                // If the bag has "G1" mapped to "38" and this item's item_id is
                                // "G1", item_category2 is sent as "38" whatever the bundle held.
                                if (sizesMap.containsKey(itemId)) {
                                    put(key, sizesMap[itemId].toString())
                                } else {
                                    put(key, value)
                                }
                            }
                            // Keys that are not forwarded
                            "item_list" -> {}
                            "item_look" -> {}
                            "item_list_name" -> {}
                            "item_list_id" -> {}

                            "eventCategory" -> {}
                            "eventAction" -> {}
                            "eventLabel" -> {}
                            "event" -> {}
                            else -> put(key, value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the fixed parameters sent with every event. The consent values come from the feature
     * switch and login state; email is hashed and sent only for logged users.
     */
    private fun getBaseParams(
        settings: Settings?,
        userModel: User,
        baseUrl: HttpUrl,
        listName: String?,
        sessionId: String
    ): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("platform", "android")
            put("is_app", true)
            put("session_id", sessionId)
            // Analytics and ads consent are true only when Google consent is enabled and the user
            // is logged in; otherwise both are false.
            put("analytics_consent", featureSwitch.isGoogleConsentEnabled() && userModel.isLogged)
            put("ads_consent", featureSwitch.isGoogleConsentEnabled() && userModel.isLogged)
            // The nested consent map is added only when the switch is on, and then mirrors the
            // login state.
            if (featureSwitch.isGoogleConsentEnabled()) {
                put("consent", mutableMapOf<String, Any>().apply {
                    put("ad_user_data", userModel.isLogged)
                    put("ad_personalization", userModel.isLogged)
                })
            }
            put("application", "shop")
            put("channel", "shop")
            put("gtm_environment", "live")
            if (listName != null) {
                put("item_list_name", listName)
            }
            put("environment", getEnvironmentServerSideURLParam(baseUrl))
            put("traffic_type", "external")
            if (userModel.isLogged) {
                // sha256 is applied to emailOrEmpty, so a logged user without an email still gets
                // a hash value.
                put("email", userModel.emailOrEmpty.sha256())
            }
            // Set by the runtime type check, while the email and consent entries use isLogged.
            put("user_logged", userModel is LoggedUser)
            settings?.let {
                put("country_iso", it.countryIso3166_2)
                put("language_iso", it.language.isoCode)
            }
        }
    }

    /**
     * Picks the environment from the host name: a host containing ".pre." gives "pre", one
     * containing ".dev." gives "test", and any other gives "pro". Since ".pre." is checked first,
     * a host with both gives "pre".
     */
    private fun getEnvironmentServerSideURLParam(baseUrl: HttpUrl): String {
        return if (baseUrl.host.contains(".pre.")) "pre" else if (baseUrl.host.contains(".dev.")) "test" else "pro"
    }

    companion object {
        const val GTM_SERVER_SIDE_SECRET = "1234"
        const val TAG = "GTMServerSideTracker"
    }
}
