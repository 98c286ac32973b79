/*
 * Callbacks a banner UI fires; only the click handler must be implemented.
 */
package com.pelmebex.core.components.banners.order.manager

import android.net.Uri

interface OrderBannerEvents {

    fun loadOrderBannerData() {}

    fun onFloatOrderBannerImpression() {}

    fun onOrderBannerImpression() {}

    /**
     * Returns null when there is no target to open.
     */
    fun onOrderBannerClick(footer: Boolean): Uri?
}
