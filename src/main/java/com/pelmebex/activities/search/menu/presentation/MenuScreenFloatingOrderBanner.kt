/*
 * Composable lambda body that draws the floating order banner pinned to the bottom start of an
 * enclosing Box and sized to its minimum intrinsic height across the full width. Impressions go
 * straight to the banner events. A click asks those events for a Uri, with tracking checks turned
 * off, and opens it through openUriDestination. When the body runs, it is wrapped in an optional
 * trace section and forwards part of the enclosing dirty flags to the child composable.
 */
package com.pelmebex.activities.search.menu.presentation

import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelmebex.activities.search.menu.presentation.components.FloatingOrderBanner
import com.pelmebex.activities.search.menu.presentation.manager.OrderBannerEvents
import com.pelmebex.activities.search.menu.presentation.manager.OrderBannerState

private class MenuScreenFloatingOrderBanner(
    private val orderBannerEvents: OrderBannerEvents,
    private val thisBox: BoxScope,
    private val orderBannerState: OrderBannerState,
    private val dirty2: Int,
    private val openUriDestination: (Uri) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Recomposition is skipped only when the inputs are unchanged and the composer allows it
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            // Trace sections are opened only while a trace is being recorded, and each one must be
            // closed by the matching traceEventEnd below.
            if (isTraceInProgress()) traceEventStart(
                -611574451,
                changed,
                -1,
                "com.pelmebex.activities.search.menu.presentation.MenuScreen.<anonymous>.<anonymous>.<anonymous> (MenuScreen.kt:303)",
            )
            // align exists only on BoxScope, hence the with(thisBox). In the click handler, ?.run
            // calls openUriDestination only for a non-null Uri, so if onOrderBannerClick returns
            // null the click opens nothing.
            FloatingOrderBanner(
                modifier = with(thisBox) { Modifier.align(Alignment.BottomStart) }
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth()
                    .testTag("FloatingOrderBanner"),
                orderBannerState = orderBannerState,
                onOrderBannerImpression = orderBannerEvents::onFloatOrderBannerImpression,
                onOrderBannerClicked = { orderBannerEvents.onOrderBannerClick(checkTracking = false)?.run(openUriDestination) },
                composer = composer,
                changed = dirty2 and 112,
                i = 0,
            )
            // Closes the trace section under the same condition that opened it, so starts and ends
            // stay paired.
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
