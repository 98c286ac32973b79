/*
 * Handles an image banner tap by logging the navigation with the banner's string, then opening the
 * catalog with that string.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.analytics.AnalyticsHelper

internal class SuccessfulCatalogBannerCatalogClick(
    private val analyticHelper: AnalyticsHelper,
    private val openCatalog: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        logImageBannerNavigation(analyticHelper, it)
        openCatalog(it)
    }

}
