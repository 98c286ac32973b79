/*
 * Adds the customer acquisition banner to a lazy list. When invoked with a LazyListScope, it
 * passes the list state, banner data, event handlers, a visibility callback and the navigation
 * callback to the customerBanner list extension.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBanner
import com.pelmebex.activities.search.menu.presentation.manager.CustomerAcquisitionBannerEvents
import com.pelmebex.core.navigator.TargetDestination

private class MenuScreenCustomerBannerItem(
    private val listState: LazyListState,
    private val customerBannerState: CustomerAcquisitionBanner,
    private val customerBannerEvents: CustomerAcquisitionBannerEvents,
    private val notifyCustomerAcquitionBannerVisible: () -> Unit,
    private val openDestination: (TargetDestination) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        // The arguments are positional, so their order must match customerBanner's parameters. The
        // modifier gives 8 dp on both horizontal sides and then 36 dp on top.
        listScope.customerBanner(
            listState,
            customerBannerState,
            customerBannerEvents,
            Modifier
                .padding(horizontal = 8.dp)
                .padding(top = 36.dp),
            notifyCustomerAcquitionBannerVisible,
            openDestination,
        )
    }
}
