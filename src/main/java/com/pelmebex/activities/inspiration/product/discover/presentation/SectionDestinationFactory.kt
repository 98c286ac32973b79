/*
 * Maps a section menu item to a navigation destination based on its resource locator type. Section
 * locators open a product catalogue, and web view locators open a basic web view. Any other
 * locator type throws IllegalArgumentException.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.activities.common.webview.destinationsToWebView
import com.pelmebex.activities.inspiration.home.domain.model.SectionMRL
import com.pelmebex.activities.inspiration.home.domain.model.WebViewMRL
import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

fun SectionMenuItem.targetDestination(
        targetDestinationHelper: TargetDestinationHelper
): TargetDestination = when (val locator = resourceLocator) {
    // A section opens its catalogue, as home section tiles do (SectionMRL -> catalog of the id).
    is SectionMRL -> destinationsToProduct {
        // The locator's catalogId takes priority. If it is null, the item's sectionId is used
        // instead; for example, a null catalogId with sectionId "s1" opens catalogue "s1".
        targetDestinationHelper.createCatalogDestination(catalogId = locator.catalogId ?: sectionId)
    }

    is WebViewMRL -> destinationsToWebView {
        // The locator's targetUUID is passed as the web view URL.
        targetDestinationHelper.basicWebView(url = locator.targetUUID)
    }

    else -> throw IllegalArgumentException()
}
