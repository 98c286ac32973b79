package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.navigation.destinationsToMyPurchases
import com.pelmebex.activities.common.webview.destinationsToWebView
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

/**
 * Sealed, so the when in generateDestinationStatic must cover every subtype. Adding a subtype
 * forces a new branch there.
 */
sealed class MRL

private fun MRL.createSectionDestination(
    targetDestinationHelper: TargetDestinationHelper,
    catalogMRL: CatalogMRL
): TargetDestination = destinationsToProduct {
    // Catalog destinations always override the modal mode to HorizontalBoth, whatever the caller's
    // defaults are.
    targetDestinationHelper.createCatalogDestination(
        catalogId = catalogMRL.catalogId,
        isInspirational = catalogMRL.isInspirational,
        overrides = DestinationOptions.overrideModalMode(IntentTargetDestination.ModalMode.HorizontalBoth)
    )
}

private fun MRL.createWebViewDestination(
    targetDestinationHelper: TargetDestinationHelper,
    webViewMRL: WebViewMRL
): TargetDestination = destinationsToWebView {
    targetDestinationHelper.basicWebView(url = webViewMRL.targetUUID)
}

/**
 * Resolves every subtype except DeeplinkMRL, which throws UnsupportedOperationException. Deeplinks
 * must be resolved through generateDestinationWide instead.
 */
fun MRL.generateDestinationStatic(
    targetDestinationHelper: TargetDestinationHelper
): TargetDestination = when (this) {
    is DeeplinkMRL -> {
        throw UnsupportedOperationException(
            "This kind of destinations cannot be resolved here. Use generateDestinationWide method"
        )
    }
    is WebViewMRL -> createWebViewDestination(targetDestinationHelper, this)
    is CatalogMRL -> createSectionDestination(targetDestinationHelper, this)
    is DetailMRL -> with(ProductDetailActivity) {
        targetDestinationHelper.createProductDetailDestination(
            id = this@generateDestinationStatic.id,
            productListId = "deeplink"
        )
    }
    is PurchaseDetailMRL -> destinationsToMyPurchases {
        targetDestinationHelper.createPurchaseDetailDestination(
            purchaseId = this@generateDestinationStatic.purchaseId,
            onlineOrder = this@generateDestinationStatic.isOnline,
        )
    }
    is SimilarItemsMRL -> with(ProductDestinationFactory) {
        targetDestinationHelper.createProductListDestination(
            basicIds = similarItems,
            listId = "prendas-similares-push",
            titleResId = R.string.apps_inbox_notifyMeSimilars_results_title
        )
    }
}
