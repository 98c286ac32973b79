/*
 * Adds the order banner as footer content of a lazy list. When invoked with a LazyListScope, it
 * calls the orderBanner list extension with a tagged modifier, the banner state, its events and
 * the Uri navigation callback.
 */
package com.pelmebex.activities.search.menu.presentation

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.search.menu.presentation.manager.OrderBannerEvents
import com.pelmebex.activities.search.menu.presentation.manager.OrderBannerState
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding

private class MenuScreenOrderBannerItem(
    private val orderBannerState: OrderBannerState,
    private val orderBannerEvents: OrderBannerEvents,
    private val openUriDestination: (Uri) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        // The FooterOrderBanner tag keeps this banner apart in UI tests from the one tagged
        // FloatingOrderBanner, and 8 dp of parent padding is ignored.
        listScope.orderBanner(
            Modifier.testTag("FooterOrderBanner").ignoreHorizontalParentPadding(8.dp),
            orderBannerState,
            orderBannerEvents,
            openUriDestination,
        )
    }
}
