/*
 * Handles an order banner tap as a no-argument callback that may navigate to a Uri.
 */
package com.pelmebex.activities.search.menu.presentation

import android.net.Uri
import com.pelmebex.activities.search.menu.presentation.manager.OrderBannerEvents

internal class MenuScreenOrderBannerClick(
    private val orderBannerEvents: OrderBannerEvents,
    private val openUriDestination: (Uri) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Navigation happens only when a non-null Uri comes back; a null result opens nothing.
        orderBannerEvents.onOrderBannerClick(true)?.let { uri ->
            openUriDestination(uri)
        }
    }
}
