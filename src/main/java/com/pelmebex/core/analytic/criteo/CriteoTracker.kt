/*
 * Sends Criteo analytics events over a Retrofit API, or only logs them when CriteoDebugMode
 * reports debug mode. sendDedicatedEvent picks one of those two paths. sendEvent matches the event
 * type and passes it to requestAPI. requestAPI builds a CriteoData body from the stored country
 * and language settings, the package name and a Google Analytics client id, then enqueues the call
 * asynchronously. The call's result is only logged, and exceptions thrown while building or
 * enqueuing the request are caught and logged instead of reaching the caller.
 */
package com.pelmebex.core.analytic.criteo

import android.content.Context
import com.pelmebex.core.analytic.PayloadSpecificTracker
import com.pelmebex.core.analytic.impl.GATrackerProvider
import com.pelmebex.settings.domain.SettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

@Singleton
class CriteoTracker @Inject constructor(
    @ApplicationContext val context: Context,
    private val settingsRepository: SettingsRepository,
    private val criteoAPI: CriteoAPI
) : PayloadSpecificTracker<CriteoEvent> {
    init {
        Timber.i("Initializing CriteoTracker MODE=${if (CriteoDebugMode.isDebugMode()) "DEBUG" else "PRODUCTION"}")
    }

    /**
     * The country code is lowercased, so "ES" becomes "es". A null country or language becomes an
     * empty string, so an account is still built when no settings are stored.
     */
    private fun createAccount(isoCountry: String?, isoLanguage: String?): Account =
        Account(context.packageName, isoCountry?.lowercase().orEmpty(), isoLanguage.orEmpty())

    override fun sendDedicatedEvent(payload: CriteoEvent) {
        if (CriteoDebugMode.isDebugMode()) {
            Timber.i("Just logging Criteo event for debug. Event=${payload.log()}")
        } else {
            sendEvent(payload)
        }
    }

    private fun sendEvent(payload: CriteoEvent) {
        try {
            when (payload) {
                is CriteoEventHome -> {
                    // A home event is sent together with CriteoEventAppLaunch in one request body.
                    requestAPI(payload, CriteoEventAppLaunch)
                }
                is CriteoEventProduct -> {
                    requestAPI(payload)
                }
                is CriteoEventList -> {
                    requestAPI(payload)
                }
                is CriteoEventBag -> {
                    requestAPI(payload)
                }
                is CriteoEventTransaction -> {
                    requestAPI(payload)
                }
                is CriteoEventDeepLink -> {
                    requestAPI(payload)
                }
                else -> {
                    // An unmatched event type is logged as an error and no request is made.
                    Timber.e(IllegalArgumentException("Unexpected event ${payload.javaClass.name}"))
                }
            }

            Timber.i("Sending Criteo event trough its SDK. Event=${payload.event}")
        } catch (e: Exception) {
            Timber.e(e, "Something happened logging event")
        }
    }

    private fun requestAPI(vararg events: CriteoEvent) {
        // If settingsRepository.blocking returns null, country and language stay null and
        // createAccount falls back to empty strings.
        val settings = settingsRepository.blocking
        val country = settings?.country?.isoCode
        val language = settings?.language?.isoCode

        // All events passed in go into one body and share one account and one gaid entry.
        val body = CriteoData(
            account = createAccount(country, language),
            id = mapOf(
                "gaid" to GATrackerProvider.getClientId(context)
            ),
            events = events.asList()
        )

        // enqueue runs asynchronously, so requestAPI returns before the call finishes. Network
        // errors arrive in onFailure rather than in the catch block of sendEvent.
        criteoAPI.sendEvent(body).enqueue(object : Callback<Unit> {
            override fun onFailure(call: Call<Unit>, t: Throwable) {
                Timber.e(t, "Criteo API call failed")
            }

            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                Timber.d("API call was successful")
                Timber.d(response.message())
            }
        })
    }


    /**
     * Builds a readable summary for debug logging that starts with the event's class name. Home
     * and unmatched events log only that name.
     */
    private fun CriteoEvent.log(): String {
        var eventLog = javaClass.simpleName
        when (this) {
            is CriteoEventHome -> {
            }
            is CriteoEventProduct -> eventLog += "={productId = $product, " +
                    "ui_woman_products=$ui_woman_products, " +
                    "ui_man_products= $ui_man_products, " +
                    "ui_kids_products= $ui_kids_products}"

            is CriteoEventList -> eventLog += "={products:[${product.map { "{$it}" }}], " +
                    "ui_woman_products=$ui_woman_products, " +
                    "ui_man_products= $ui_man_products, " +
                    "ui_kids_products= $ui_kids_products}}"

            is CriteoEventBag -> eventLog += "=products:[${product.map { "{${it.log()}}" }}], " +
                    "currency=$currency}"

            is CriteoEventTransaction -> eventLog += "={transactionId=$id, " +
                    "=products:[${product.map { "{${it.log()}}" }}], " +
                    "currency=$currency}"

            is CriteoEventDeepLink -> eventLog += "={url=${deeplink_uri}}"
            else -> {
            }
        }
        return eventLog
    }

    private fun Product.log() = "productId=$id, price=$price, quantity=$quantity"

}
