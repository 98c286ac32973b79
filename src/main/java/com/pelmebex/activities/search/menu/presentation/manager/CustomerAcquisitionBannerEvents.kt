package com.pelmebex.activities.search.menu.presentation.manager

import com.pelmebex.core.navigator.TargetDestination

/**
 * Click handlers return the destination for the caller to open; load and reset have empty default
 * bodies, so implementations may skip them.
 */
interface CustomerAcquisitionBannerEvents {

    /**
     * Called when the customer acquisition banner "Join MangoLikesYou" CTA is Clicked.
     */
    fun onJoinMangoLikesYouClick(bannerId: String): TargetDestination

    /**
     * Called when the customer acquisition banner "Discover MangoLikesYou" CTA is Clicked.
     */
    fun onDiscoverMangoLikesYouClick(userLoggedIn: Boolean, bannerId: String): TargetDestination

    /**
     * Called when the customer acquisition banner Subscribe CTA is Clicked.
     */
    fun onSubscribeClick(bannerId: String): TargetDestination

    /**
     * Loads the customer acquisition banner.
     */
    suspend fun loadCustomerAcquisitionBanner() {}

    /**
     * Reset the brand counter.
     */
    fun resetBrandCounter() {}
}
