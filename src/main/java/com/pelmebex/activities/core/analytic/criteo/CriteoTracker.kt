/*
 * Forwards Criteo events to a Retrofit API, or only logs them while CriteoDebugMode is on.
 * sendDedicatedEvent picks between the two. sendEvent maps each known event type to one request.
 * requestAPI wraps the events with an account built from the selected country and a user map
 * holding the GA client id, then enqueues the call. The two log overloads only build readable
 * strings for debug output, and products inside bag and transaction events are formatted by the
 * Product overload.
 */
package com.pelmebex.activities.core.analytic.criteo

import android.content.Context
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.activities.core.analytic.PayloadSpecificTracker
import com.pelmebex.activities.core.analytic.impl.GATrackerProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * As a Hilt singleton, one instance serves the whole singleton component, so the debug or
 * production line in init is logged once for that component.
 */
@Singleton
class CriteoTracker @Inject constructor(
    @ApplicationContext val context: Context,
    private val configRepo: ConfigRepo,
    private val criteoAPI: CriteoAPI,
) : PayloadSpecificTracker<CriteoEvent> {
    init {
        if (CriteoDebugMode.isDebugMode) {
            Timber.i("Initializing CriteoTracker MODE=DEBUG")
        } else {
            Timber.i("Initializing CriteoTracker MODE=PRODUCTION")
        }
    }

    /**
     * The country is read again on each request, so a change of the selected country applies to
     * the next event. A null country or a missing language gives empty strings instead of failing.
     */
    private fun createAccount(selectedCountry: MangoCountry?): Account {
        val appId = context.packageName
        val lang = selectedCountry?.selectedLanguage?.isoCode ?: ""
        // The country code is lowercased with the root locale, e.g. "ES" becomes "es".
        val country = selectedCountry?.isoCode?.lowercase(Locale.ROOT) ?: ""

        return Account(appId, country, lang)
    }

    /**
     * This overrides the PayloadSpecificTracker entry point. In debug mode nothing goes to the
     * network; only a line describing the payload is logged.
     */
    override fun sendDedicatedEvent(payload: CriteoEvent) {
        if (CriteoDebugMode.isDebugMode) {
            Timber.i("Just logging Criteo event for debug. Event=${log(payload)}")
        } else {
            sendEvent(payload)
        }
    }

    private fun sendEvent(payload: CriteoEvent) {
        // The catch handles exceptions thrown while the request is built or enqueued, such as from
        // createAccount or getClientId. Failures of the HTTP call itself arrive later in onFailure
        // instead.
        try {
            // A home event is sent together with CriteoEventAppLaunch in one request, so the API
            // receives a two-element event list. Each of the other listed types is sent alone, and
            // an unknown type is logged as an error without a request.
            when (payload) {
                is CriteoEventHome ->
                    requestAPI(
                        payload,
                        CriteoEventAppLaunch
                    )
                is CriteoEventProduct -> requestAPI(payload)
                is CriteoEventList -> requestAPI(payload)
                is CriteoEventBag -> requestAPI(payload)
                is CriteoEventTransaction -> requestAPI(payload)
                is CriteoEventDeepLink -> requestAPI(payload)
                else -> Timber.e(IllegalArgumentException("Unexpected event ${payload::class.java.name}"))
            }
            Timber.i("Sending Criteo event trough its SDK. Event=${payload.event}")
        } catch (e: Exception) {
            Timber.e(e, "Something happened logging event")
        }
    }

    /**
     * The vararg lets one request carry several events, kept in the order given, for example home
     * first and then app launch.
     */
    private fun requestAPI(vararg events: CriteoEvent) {
        // enqueue makes the call asynchronous, so this returns before the server replies and one
        // of the callbacks runs later.
        criteoAPI.sendEvent(
            CriteoData(
                account = createAccount(configRepo.selectedCountry),
                user = mapOf("gaid" to GATrackerProvider.getClientId(context)),
                event = events.asList()
            )
        ).enqueue(
            object : Callback<Unit> {
                // Retrofit calls onResponse for any HTTP reply, including error status codes, so
                // reaching this point does not mean the server accepted the events.
                override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                    Timber.d("API call was successful")
                    Timber.d(response.message())
                }

                override fun onFailure(call: Call<Unit>, t: Throwable) {
                    Timber.e(t, "Criteo API call failed")
                }
            }
        )
    }

    /**
     * Builds a debug-only description. Bag and transaction products go through the Product
     * overload, so each one appears as productId, price and quantity.
     */
    private fun log(event: CriteoEvent): String {
        val eventClass = event::class.java.simpleName
        return when (event) {
            is CriteoEventHome -> eventClass
            is CriteoEventProduct -> "$eventClass={productId = ${event.product}, " +
                "ui_woman_products=${event.ui_woman_products}, " +
                "ui_man_products= ${event.ui_man_products}, " +
                "ui_kids_products= ${event.ui_kids_products}}"
            is CriteoEventList ->
                "$eventClass={products:[${
                event.product.map {
                    "{$it}"
                }
                }], ui_woman_products=${event.ui_woman_products}, " +
                    "ui_man_products= ${event.ui_man_products}, " +
                    "ui_kids_products= ${event.ui_kids_products}}}"
            is CriteoEventBag ->
                "$eventClass=products:[" +
                    event.product.map {
                        "{${log(it)}}"
                    } +
                    "], currency=${event.currency}}"
            is CriteoEventTransaction ->
                "$eventClass={transactionId=${event.id}, =products:[" +
                    event.product.map {
                        "{${log(it)}}"
                    } +
                    "], currency=${event.currency}}"
            is CriteoEventDeepLink -> "$eventClass={url=${event.deeplink_uri}}"
            else -> eventClass
        }
    }

    /**
     * For example, Product(id = "A1", price = 19.9, quantity = 2) gives "productId=A1, price=19.9,
     * quantity=2".
     */
    private fun log(product: Product): String {
        return "productId=${product.id}, " +
            "price=${product.price}, " +
            "quantity=${product.quantity}"
    }
}
