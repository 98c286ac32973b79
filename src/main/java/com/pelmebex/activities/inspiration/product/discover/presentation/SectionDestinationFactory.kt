package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.activities.common.webview.destinationsToWebView
import com.pelmebex.activities.inspiration.home.domain.model.SectionMRL
import com.pelmebex.activities.inspiration.home.domain.model.WebViewMRL
import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

/**
 * Only section and web view locators map to a destination. Any other locator throws
 * IllegalArgumentException, which also happens inside the brand tap handler.
 */
fun SectionMenuItem.targetDestination(
        targetDestinationHelper: TargetDestinationHelper
): TargetDestination = when (resourceLocator) {
    is SectionMRL -> destinationsToProduct {
        // The analytics label is reused as the gallery page suffix.
        targetDestinationHelper.createGalleryForSectionDestination(
                sectionName,
                sectionId,
                pageSuffix = gaEvent.label
        )
    }

    is WebViewMRL -> destinationsToWebView {
        targetDestinationHelper.basicWebView(
                resourceLocator.targetUUID
        )
    }

    else -> throw IllegalArgumentException()
}
