/*
 * Callbacks for the order banner; only the click must be implemented, the others default to
 * no-ops.
 */
package com.pelmebex.activities.search.menu.presentation.manager

import android.net.Uri

interface OrderBannerEvents {

    fun onOrderBannerClick(footer: Boolean): Uri?

    fun onOrderBannerImpression() {}

    fun onFloatOrderBannerImpression() {}

    /**
     * Loads the order banner data.
     */
    fun loadOrderBannerData() {}

}
