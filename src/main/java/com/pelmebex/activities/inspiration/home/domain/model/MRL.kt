/*
 * Turns each kind of locator in the sealed MRL hierarchy into a navigation TargetDestination built
 * through TargetDestinationHelper. The single-argument generateDestinationStatic handles every
 * subtype except DeeplinkMRL, which makes it throw. The overload taking targetAnalyticName passes
 * that label to CatalogueMRL and delegates everything else. generateDestinationWide is the suspend
 * entry point: it also resolves deeplinks through IDeeplinkResolver and may return null. Callers
 * that might hold a DeeplinkMRL must use the wide form.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.R
import com.pelmebex.activities.catalogue.navigation.CatalogueDestinationFactory.createCatalogueDestination
import com.pelmebex.activities.client.mypurchases.navigation.destinationsToMyPurchases
import com.pelmebex.activities.common.webview.destinationsToWebView
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.activities.splash.domain.IDeeplinkResolver
import com.pelmebex.activities.storefences.presentation.navigation.StoreFavouritesDestinationFactory.createStoreFavouritesDestination
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id

/**
 * Sealed, so a new subtype stops the single-argument generateDestinationStatic from compiling
 * until it gets its own branch. The other two resolvers reach it through else.
 */
sealed class MRL(
    /**
     * Name the tile-home locators (SectionMRL, CatalogueMRL, GarmentMRL...) carry for what they open;
     * empty for the others.
     */
    val title: String = "",
    /**
     * What a tile-home locator points at (section id, catalogue JSON URL, clothing reference, store
     * id); empty for the others.
     */
    val target: String = ""
)

/**
 * Wraps the catalog destination in destinationsToProduct and forces HorizontalBoth modal mode.
 * CatalogMRL and SectionMRL both use it, so they open the same way.
 */
private fun MRL.createSectionDestination(
    targetDestinationHelper: TargetDestinationHelper,
    catalogMRL: CatalogMRL
): TargetDestination = destinationsToProduct {
    targetDestinationHelper.createCatalogDestination(
        catalogId = catalogMRL.catalogId,
        isInspirational = catalogMRL.isInspirational,
        overrides = DestinationOptions.overrideModalMode(IntentTargetDestination.ModalMode.HorizontalBoth)
    )
}

/**
 * The locator's targetUUID is passed unchanged as the web view URL.
 */
private fun MRL.createWebViewDestination(
    targetDestinationHelper: TargetDestinationHelper,
    webViewMRL: WebViewMRL
): TargetDestination = destinationsToWebView {
    targetDestinationHelper.basicWebView(url = webViewMRL.targetUUID)
}

/**
 * Resolves without suspending and without a resolver. A SectionMRL becomes a non-inspirational
 * CatalogMRL using catalogId, or target when catalogId is null: catalogId null with target "123"
 * opens catalog "123". CatalogueMRL gets an empty analytic label here.
 */
fun MRL.generateDestinationStatic(
    targetDestinationHelper: TargetDestinationHelper
): TargetDestination = when (this) {
    is DeeplinkMRL -> {
        // generateDestinationWide catches DeeplinkMRL before delegating, so this branch is only
        // reached by calling the static form directly with a deeplink.
        throw UnsupportedOperationException(
            "This kind of destinations cannot be resolved here. Use generateDestinationWide method"
        )
    }
    is WebViewMRL -> createWebViewDestination(targetDestinationHelper, this)
    is CatalogMRL -> createSectionDestination(targetDestinationHelper, this)
    is DetailMRL -> with(ProductDetailActivity) {
        // Detail screens opened from a locator always get the fixed productListId "deeplink".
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
    is SectionMRL -> createSectionDestination(
        targetDestinationHelper,
        CatalogMRL(catalogId ?: this@generateDestinationStatic.target)
    )
    is CatalogueMRL -> targetDestinationHelper.createCatalogueDestination(title, target, analyticLabel = "")
    is GarmentMRL -> with(ProductDetailActivity) {
        // The BasicId is built from the clothing reference, and Id.DEFAULT_LOOK is used when
        // lookId is null.
        targetDestinationHelper.createProductDetailDestination(
            id = BasicId(clothingRef.reference, clothingRef.colorId, clothingRef.lookId ?: Id.DEFAULT_LOOK),
            productListId = "deeplink"
        )
    }
    is StoreFavouritesMRL -> targetDestinationHelper.createStoreFavouritesDestination(storeId)
    is SimilarItemsMRL -> with(ProductDestinationFactory) {
        // Similar items open as a product list with a fixed list id and the notify-me similars
        // results title.
        targetDestinationHelper.createProductListDestination(
            basicIds = similarItems,
            listId = "prendas-similares-push",
            titleResId = R.string.apps_inbox_notifyMeSimilars_results_title
        )
    }
}

/**
 * Tile-home form: [targetAnalyticName] is read only by the locators whose screen tracks where it was opened
 * from (a catalogue gets it as its analytic label); every other locator resolves as above.
 */
fun MRL.generateDestinationStatic(
    targetDestinationHelper: TargetDestinationHelper,
    targetAnalyticName: () -> String
): TargetDestination = when (this) {
    is CatalogueMRL -> targetDestinationHelper.createCatalogueDestination(title, target, targetAnalyticName())
    else -> generateDestinationStatic(targetDestinationHelper)
}

/**
 * Resolves every locator, deeplinks included: a [DeeplinkMRL] goes through [resolver] and then to the
 * destination of its deeplink target (null when the target has none); the rest resolve statically.
 */
suspend fun MRL.generateDestinationWide(
    resolver: IDeeplinkResolver,
    targetDestinationHelper: TargetDestinationHelper,
    targetAnalyticName: () -> String
): TargetDestination? = when (this) {
    is DeeplinkMRL -> with(DeeplinkDestinationsFactory) {
        targetDestinationHelper.createTargetDestination(
            target = resolver.processDeeplink(MRLDeeplinkToUri.toUri(this@generateDestinationWide)),
            fromDeeplink = false
        )
    }
    else -> generateDestinationStatic(targetDestinationHelper, targetAnalyticName)
}
