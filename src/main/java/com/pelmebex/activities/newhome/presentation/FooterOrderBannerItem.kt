/*
 * Shows the order banner as the list footer and wires its two click paths to OrderBannerEvents. A
 * tap on the banner only logs the click. The CTA asks the events object for a URI, and when that
 * URI has a last path segment, it passes the segment to openPurchaseDetail as the order id. Each
 * handler is cached in the composer's remembered slots and rebuilt only when the objects it
 * captures change.
 */
package com.pelmebex.activities.newhome.presentation

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelmebex.core.components.banners.order.manager.OrderBannerEvents
import com.pelmebex.core.components.banners.order.manager.OrderBannerState
import com.pelmebex.core.components.banners.order.presentation.OrderBanner

/**
 * Footer del listado con banner de pedido y CTA que abre el detalle mediante [openPurchaseDetail].
 */
private class FooterOrderBannerItem(
    private val orderBannerEvents: OrderBannerEvents,
    private val orderBannerState: OrderBannerState,
    private val openPurchaseDetail: (String) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped and the earlier output is kept when the change flags and the
        // composer allow it.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -524209215,
                    changed,
                    -1,
                    "com.pelmebex.activities.newhome.presentation.HomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:352)"
                )
            }
            composer.startReplaceGroup(-1616964190)
            // The banner-click handler depends only on the events object, so a new
            // openPurchaseDetail does not rebuild it.
            val eventsChanged = composer.changedInstance(orderBannerEvents)
            var onBannerClick = composer.rememberedValue()
            if (eventsChanged || onBannerClick === Composer.Empty) {
                val bannerClick: () -> Unit = { orderBannerEvents.logOrderBannerClick(false, null) }
                onBannerClick = bannerClick
                composer.updateRememberedValue(bannerClick)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1616958723)
            // The CTA handler captures both the events object and openPurchaseDetail, so a change
            // to either one rebuilds it.
            val ctaChanged =
                composer.changedInstance(orderBannerEvents) or composer.changed(openPurchaseDetail)
            var handleHomeOrderBannerClick = composer.rememberedValue()
            if (ctaChanged || handleHomeOrderBannerClick === Composer.Empty) {
                // Abre el detalle del pedido con el último segmento de la URI devuelta
                val ctaClick: () -> Unit = {
                    val uri: Uri? = orderBannerEvents.onOrderBannerClick(false)
                    val orderId = uri?.lastPathSegment
                    if (orderId != null) {
                        // Example: a URI with path "/orders/123" opens "123", while a null URI or
                        // one with no path segments opens nothing.
                        openPurchaseDetail(orderId)
                    }
                }
                handleHomeOrderBannerClick = ctaClick
                composer.updateRememberedValue(ctaClick)
            }
            composer.endReplaceGroup()

            // The test tag lets UI tests find this footer banner, and the cached handlers are cast
            // back from the composer's untyped slots.
            OrderBanner(
                modifier = Modifier.testTag("FooterOrderBanner"),
                state = orderBannerState,
                onBannerClick = onBannerClick as () -> Unit,
                onCtaClick = handleHomeOrderBannerClick as () -> Unit,
                composer,
                6,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
