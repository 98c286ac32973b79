/*
 * Reports checkout analytics to a shared tracker and, for a few web view events, to a server-side
 * helper. Screen views go out as tag manager events with the checkout page type. A purchase from
 * the web view becomes one batch. Each ad or affiliate partner adds one event to that batch,
 * either always or only when a handler accepts the stored attribution data. Generic web view
 * events are rebuilt into a bundle before sending. Completion and close taps reuse registration
 * helpers that the parent class inherits or that the tracker scope provides.
 */
package com.pelmebex.activities.checkout.bag.analytic

import androidx.core.os.bundleOf
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.analytics.BasicServerSideEvent
import com.pelmebex.core.analytic.AdmitadPayload
import com.pelmebex.core.analytic.AdmitadTriggerHandler
import com.pelmebex.core.analytic.AttributionData
import com.pelmebex.core.analytic.EcommercePurchaseEvent
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.FacebookEvent
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.WebViewAnalyticEvent
import com.pelmebex.core.analytic.cj.CjTrackerTriggerHandler
import com.pelmebex.core.analytic.criteo.CriteoEventFactory
import com.pelmebex.core.analytic.rakuten.RakutenPayload
import com.pelmebex.core.analytic.rakuten.RakutenTriggerHandler
import com.pelmebex.core.analytic.saak.SAAKPayload
import com.pelmebex.core.analytic.saak.getSAAKEcommerceItemIds
import com.pelmebex.core.analytic.sendSafeEvents
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.analytic.smartly.SmartlyTriggerHandler
import com.snap.appadskit.external.SAAKConversionEventType
import com.snap.appadskit.external.SAAKEventMetadata
import com.snap.appadskit.external.SAAKRegistrationConfiguration
import dagger.Reusable
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import ru.tachos.admitadstatisticsdk.AdmitadOrder
import timber.log.Timber

/**
 * Two helpers share the name AnalyticsHelper: the parent class takes the tracker, and the fully
 * qualified constructor parameter receives server-side events.
 */
@Reusable
class CheckoutAnalytics @Inject constructor(
    tracker: MangoTracker,
    private val analyticsHelper: com.pelmebex.analytics.AnalyticsHelper
) : com.pelmebex.activities.presentation.bag.AnalyticsHelper(tracker) {

    /**
     * This and sendCheckoutScreen build the same event and differ only in the screen name.
     */
    fun sendRegisterScreen() {
        val analytics = EventAnalytics.ScreenEventBuilder(SCREEN_NAME_CHECKOUT_REGISTER)
            .pageType(PAGE_TYPE_CHECKOUT)
            .create()
        tracker.sendEvent(MangoEvent.TagManagerEvent(analytics!!))
    }

    fun sendCheckoutScreen() {
        val analytics = EventAnalytics.ScreenEventBuilder(SCREEN_NAME_CHECKOUT)
            .pageType(PAGE_TYPE_CHECKOUT)
            .create()
        tracker.sendEvent(MangoEvent.TagManagerEvent(analytics!!))
    }

    fun onPurchase(webviewEvent: EcommercePurchaseEvent) {
        // This is read once, so every partner below decides on the same attribution snapshot.
        val attributionData: AttributionData = tracker.analyticDataContainer.attributionData

        // Each addSingle block builds one partner event inside the batch sent through the tracker.
        tracker.sendSafeEvents {

            // The Smartly event is added only when the handler returns a payload for this
            // attribution and value; a null result adds nothing.
            SmartlyTriggerHandler.onPurchaseEvent(attributionData, webviewEvent.value)
                ?.let { payload -> addSingle { MangoEvent.SmartlyAnalyticEvent(payload) } }

            // Criteo events adds unconditionally
            addSingle {
                // Each purchased item becomes one Criteo basket product made from its id and unit
                // price.
                val basketProducts = webviewEvent.items.map { item ->
                    CriteoEventFactory.newBasketProduct(item.item_id, item.price)
                }

                val criteoTransaction = CriteoEventFactory.createTransaction(
                    webviewEvent.id,
                    products = basketProducts,
                    currencyCode = webviewEvent.currency
                )
                MangoEvent.CriteoAnalyticEvent(criteoTransaction)
            }

            // CJ Server-to-Server
            CjTrackerTriggerHandler.onCJCampaing(attributionData) {
                addSingle {
                    val payload = createPurchase(
                        orderId = webviewEvent.id,
                        currency = webviewEvent.currency,
                        items = webviewEvent.items,
                        coupon = webviewEvent.coupon
                    )
                    MangoEvent.CJAnalyticEvent(payload)
                }
            }

            // Rakuten Server-to-Server
            if (RakutenTriggerHandler.shouldSend(attributionData)) {
                addSingle {
                    val payload = RakutenPayload(
                        currency = webviewEvent.currency,
                        orderId = webviewEvent.id,
                        shipping = webviewEvent.shipping,
                        tax = webviewEvent.tax,
                        items = webviewEvent.items,
                        affiliation = webviewEvent.affiliation,
                        coupon = webviewEvent.coupon
                    )
                    MangoEvent.RakutenAnalyticEvent(payload)
                }
            }

            // Admitad Server-to-Server
            if (AdmitadTriggerHandler.shouldSend(attributionData)) {
                addSingle {
                    // Admitad receives the order total as text, so a value of 59.9 is sent as
                    // "59.9". Each item adds its id, name and quantity.
                    val admitadOrder = AdmitadOrder.Builder(webviewEvent.id, webviewEvent.value.toString())
                        .setCurrencyCode(webviewEvent.currency)
                        .apply {
                            webviewEvent.items.forEach { item ->
                                putItem(AdmitadOrder.Item(item.item_id, item.item_name, item.quantity))
                            }
                        }
                        .build()

                    MangoEvent.AdmitadAnalyticEvent(AdmitadPayload(admitadOrder))
                }
            }

            // Facebook event
            runCatching { Currency.getInstance(webviewEvent.currency) }
                .onSuccess { currency ->
                    addSingle {
                        val purchase = FacebookEvent.PurchaseEvent(
                            BigDecimal.valueOf(webviewEvent.value),
                            currency = currency,
                            products = webviewEvent.items.map { it.item_id }
                        )
                        MangoEvent.FacebookAnalyticEvent(purchase)
                    }
                }
                .onFailure(Timber::e)

            // SnapApps ads event
            addSingle {
                // numberOfItems counts item lines, not quantities: two lines of quantity 3 give 2.
                // The order id is the deduplication id.
                val saakPayload = SAAKPayload(
                    config = SAAKRegistrationConfiguration(
                        SAAKConversionEventType.PURCHASE
                    ),
                    data = SAAKEventMetadata(
                        ecommerceItemIds = webviewEvent.items.getSAAKEcommerceItemIds(),
                        numberOfItems = webviewEvent.items.size,
                        value = webviewEvent.value.toString(),
                        currency = webviewEvent.currency,
                        clientDedupeId = webviewEvent.id
                    )
                )
                MangoEvent.SnapAppsAdsKitAnalyticEvent(saakPayload)
            }
        }
    }

    fun onWebViewAnalyticEvent(webViewAnalyticEvent: WebViewAnalyticEvent) {
        // Each parameter entry becomes one bundle pair. bundleOf throws if a value has a type a
        // Bundle cannot hold.
        val analytics = EventAnalytics.EventBuilder(webViewAnalyticEvent.name)
            .apply { bundleData(bundleOf(*webViewAnalyticEvent.parameters.toList().toTypedArray())) }
            .create()

        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(analytics)
        }
        // Only these three event names are also pushed server-side, so a web view "purchase" is
        // reported both through the tag manager and to the server.
        if (webViewAnalyticEvent.name == "purchase"
            || webViewAnalyticEvent.name == "add_shipping_info"
            || webViewAnalyticEvent.name == "add_payment_info"
        )
            analyticsHelper.push(
                BasicServerSideEvent(
                    webViewAnalyticEvent.name,
                    webViewAnalyticEvent.parameters
                )
            )
    }

    /**
     * The label "discover collection" is passed to the completed-purchase registration.
     */
    fun onCompletedPurchase() {
        tracker.sendSafeSingleEvent {
            registerCompletedPurchase(
                "discover collection"
            )
        }
    }

    /**
     * The label "close" is passed to the close registration.
     */
    fun onClosePressed() {
        tracker.sendSafeSingleEvent {
            registerClosePurchase(
                "close"
            )
        }
    }

    companion object {
        const val PAGE_TYPE_CHECKOUT = "checkout"
        /**
         * The checkout screen name is the page type string itself, "checkout".
         */
        const val SCREEN_NAME_CHECKOUT = PAGE_TYPE_CHECKOUT
        const val SCREEN_NAME_CHECKOUT_REGISTER = "checkout.registro"
        const val KEY = "com.pelmebex.checkout-analytic-helper"
    }
}
