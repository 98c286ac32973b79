/*
 * Handles a text banner tap by logging the navigation with its string first, then opening that
 * catalog.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.analytics.AnalyticsHelper

internal class SuccessfulCatalogTextBannerClick(
    private val analyticHelper: AnalyticsHelper,
    private val openCatalog: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        logTextBannerNavigation(analyticHelper, it)
        openCatalog(it)
    }
}
