/*
 * Turns payloads from a Tag Manager custom tag into Facebook events and hands them to the app's
 * tracker through MangoEvent.FacebookAnalyticEvent. The "event" value picks one of six mappings,
 * from search to initiated checkout; each mapping reads its own keys. Any failure is caught and
 * logged with the payload, and then nothing is sent: a null payload, a missing mandatory key, a
 * value of the wrong type, an unparsable count or an unknown event name.
 */
package com.pelmebex.core.analytic

import android.os.Bundle
import com.google.android.gms.tagmanager.CustomTagProvider
import com.pelmebex.core.analytic.EventAnalytics.EcommerceAction.ADD_TO_CART
import com.pelmebex.core.analytic.EventAnalytics.EcommerceAction.ADD_TO_WISHLIST
import com.pelmebex.core.analytic.EventAnalytics.EcommerceAction.BEGIN_CHECKOUT
import com.pelmebex.core.analytic.EventAnalytics.EcommerceAction.COMPLETE_REGISTER
import com.pelmebex.core.analytic.EventAnalytics.EcommerceAction.PRODUCT_IMPRESSIONS_ITEM
import com.pelmebex.core.analytic.EventAnalytics.EcommerceAction.SEARCH
import timber.log.Timber

class FacebookTagProvider : CustomTagProvider {

    override fun execute(payload: Map<String, Any>?) {
        try {
            require(payload != null) {
                "Payload of event is null or empty. Check if tag's configuration on GTM is correct"
            }

            val analyticEvent = when (payload["event"]) {
                SEARCH.value -> {
                    val searchTerm =
                        checkNotNull(payload["search_term"]) { "Search term is mandatory for event: ${SEARCH.value}" } as String
                    // The result count arrives as a string. When it is absent, the count is 0 and
                    // fb_success is 0; "12" gives 1, and "abc" throws and is logged.
                    val success = ((payload["search_n_results"] as String?)?.toInt() ?: 0) > 0
                    Bundle().also {
                        it.putString("fb_search_string", searchTerm)
                        it.putInt("fb_success", if (success) 1 else 0)
                    }.let { FacebookEvent.RegularEvent("fb_mobile_search", it) }
                }

                ADD_TO_CART.value -> createProductEvent("fb_mobile_add_to_cart", payload)
                ADD_TO_WISHLIST.value -> createProductEvent("fb_mobile_add_to_wishlist", payload)
                // A product impression goes out as a content view with the same product fields as
                // the cart and wishlist events.
                PRODUCT_IMPRESSIONS_ITEM.value -> {
                    createProductEvent("fb_mobile_content_view", payload)
                }

                COMPLETE_REGISTER.value -> FacebookEvent.RegularEvent("fb_mobile_complete_registration")

                BEGIN_CHECKOUT.value -> {
                    // A missing item count is sent as 0 items.
                    val numItems = (payload["item_count"] as String?)?.toInt() ?: 0
                    // The cast needs a boxed Double; an integer amount throws ClassCastException
                    // and drops the event.
                    val amount = checkNotNull(payload["amount"]) { "Total bag amount is mandatory for event:${BEGIN_CHECKOUT.value}" } as Double
                    val currency =
                        checkNotNull(payload["currency"]) { "Any amount of money must be accompanied by its currency" } as String
                    val contentType: String = (payload["content_type"] as String?) ?: "product"
                    Bundle().also {
                        it.putInt("fb_num_items", numItems)
                        it.putString("fb_currency", currency)
                        it.putString("fb_content_type", contentType)
                    }.let {
                        FacebookEvent.ProductEvent(
                            eventName = "fb_mobile_initiated_checkout",
                            price = amount,
                            params = it
                        )
                    }
                }

                else -> throw IllegalArgumentException("Unexpected event with name=${payload["event"]}")
            }

            // Reached only when the mapping above finished without throwing.
            MangoEvent.FacebookAnalyticEvent(analyticEvent).sendToMangoTracker()
        } catch (exception: Exception) {
            Timber.e(
                exception,
                "Something wrong happened parsing this payload: $payload"
            )
        }
    }

    /**
     * content_type defaults to "product"; item_id, price and currency are required, and their
     * casts throw on other types.
     */
    private fun createProductEvent(
        eventId: String,
        data: Map<String, Any>
    ): FacebookEvent.ProductEvent {
        val contentType: String = (data["content_type"] as String?) ?: "product"
        val referenceId =
            checkNotNull(data["item_id"]) { "Reference id is mandatory for event:$eventId" } as String
        val price =
            checkNotNull(data["price"]) { "Product's price is mandatory for event:$eventId" } as Double
        val currency =
            checkNotNull(data["currency"]) { "Any amount of money must be accompanied by its currency" } as String
        return Bundle().also {
            it.putString("fb_content_type", contentType)
            // When analyticEnvironment or its selected country is null, an empty string is passed
            // to appendCountryCode.
            it.putString("fb_content_id", referenceId.appendCountryCode(analyticEnvironment?.selectedCountryId.orEmpty()))
            it.putString("fb_currency", currency)
        }.let { FacebookEvent.ProductEvent(eventId, price, it) }
    }
}
