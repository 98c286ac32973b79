package com.pelmebex.activities.presentation.shops

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.logScreenView
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoTracker
import javax.inject.Inject

/**
 * Helper for handling analytics for shops.
 */
class ShopsAnalytics @Inject constructor(
    private val tracker: MangoTracker,
    private val analyticsHelper: AnalyticsHelper,
) {

    /** On screen with shops list open. */
    fun onShopListScreenView() {
        // "stores_list" and "stores_map" are the screen names reported; renaming them changes what
        // is tracked.
        analyticsHelper.logScreenView("stores_list")
    }

    /** On screen with shops map open. */
    fun onShopMapScreenView() {
        analyticsHelper.logScreenView("stores_map")
    }

    /** User grants location permission.*/
    fun onPermissionGranted() {
        // Records the permission state as a default event parameter rather than logging a separate
        // event.
        tracker.setEventParams(EventDefaultParam.LocationPermission(true))
    }

    /** User denies location permission.*/
    fun onPermissionDenied() {
        tracker.setEventParams(EventDefaultParam.LocationPermission(false))
    }
}
