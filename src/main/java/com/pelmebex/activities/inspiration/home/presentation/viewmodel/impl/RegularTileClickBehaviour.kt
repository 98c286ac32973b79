/*
 * Turns a click on a home tile into navigation in two steps. First, invoke pushes a
 * TileClickedEvent to the event manager. Only when a listener calls that event's
 * onNavigateRequested does a coroutine start, map the tile content to a destination and hand it to
 * the view's navigator. Navigable tiles are resolved through a deeplink resolver worker, subscribe
 * and brand tiles build their destinations directly, two content types produce no navigation, and
 * the remaining types throw.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.View
import com.pelmebex.activities.client.discount.navigation.DiscountDestinationsFactory
import com.pelmebex.activities.deeplink.presentation.DialogBasedDeeplinkCallbacks
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.inspiration.home.domain.model.BigPromoTileContent
import com.pelmebex.activities.inspiration.home.domain.model.BrandCarouselContent
import com.pelmebex.activities.inspiration.home.domain.model.BrandContent
import com.pelmebex.activities.inspiration.home.domain.model.CatalogueContent
import com.pelmebex.activities.inspiration.home.domain.model.CategoryListContent
import com.pelmebex.activities.inspiration.home.domain.model.HighlightedCategoryContent
import com.pelmebex.activities.inspiration.home.domain.model.ImageTitleTileContent
import com.pelmebex.activities.inspiration.home.domain.model.InspirationalItemContent
import com.pelmebex.activities.inspiration.home.domain.model.InspirationalListContent
import com.pelmebex.activities.inspiration.home.domain.model.KeyTrendsContent
import com.pelmebex.activities.inspiration.home.domain.model.LastSeenCarouselContent
import com.pelmebex.activities.inspiration.home.domain.model.LiveShoppingTileContent
import com.pelmebex.activities.inspiration.home.domain.model.LoyaltyContent
import com.pelmebex.activities.inspiration.home.domain.model.NavigableTile
import com.pelmebex.activities.inspiration.home.domain.model.NewNowContent
import com.pelmebex.activities.inspiration.home.domain.model.SimpleContent
import com.pelmebex.activities.inspiration.home.domain.model.SubscribeContent
import com.pelmebex.activities.inspiration.home.domain.model.TileContent
import com.pelmebex.activities.inspiration.home.domain.model.WebViewContent
import com.pelmebex.activities.inspiration.home.domain.model.generateDestinationWide
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TileClickedEvent
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.activities.splash.domain.resolverOptions
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.SwitchHomeDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements (View) -> Unit so an instance can be handed directly to code expecting a click
 * lambda, as SimpleImageTileVM does. The content is fixed per instance, so each tile needs its own
 * behaviour object.
 */
internal class RegularTileClickBehaviour(
    private val content: TileContent,
    private val eventManager: EventManager,
    private val coroutineScope: CoroutineScope,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val deeplinkResolverInitializerProvider: Provider<DeeplinkResolverInitializer>
) : (View) -> Unit {

    /**
     * Does not navigate by itself; whoever handles the pushed event decides whether to call
     * onNavigateRequested, and may call it later or never.
     */
    override operator fun invoke(view: View) {
        // The navigate callback captures the clicked view and reads view.navigator only inside the
        // launched coroutine, so the navigator is looked up when navigation is requested, not at
        // click time.
        val event = TileClickedEvent(
            content = content,
            onTileOpenStateChanged = this::onTileStateUpdated,
            onNavigateRequested = { coroutineScope.launch { doNavigateToContent(view.navigator) } }
        )
        eventManager.pushEvent(event)
    }

    private fun onTileStateUpdated(newState: Boolean) {
    }

    /**
     * Runs inside a coroutine launched in coroutineScope, so any IllegalArgumentException thrown
     * below surfaces in that coroutine rather than in the click handler.
     */
    private suspend fun doNavigateToContent(navigator: MangoNavigator) {
        // Branches are tested top to bottom, so any content implementing NavigableTile takes the
        // first branch before its concrete type is checked. The later throwing branches are
        // reached only by content that is not a NavigableTile.
        val destination = when (content) {
            is NavigableTile -> {
                // Provider.get() is called on every navigation request, and the worker is built
                // with initializers and universal links disabled. Its dialog-based callbacks share
                // this navigator and targetDestinationHelper.
                val resolver = deeplinkResolverInitializerProvider.get().createWorker(
                    DialogBasedDeeplinkCallbacks(
                        navigator = navigator,
                        targetDestinationHelper = targetDestinationHelper
                    ), resolverOptions().disableInitializers().disableUniversalLinks()
                        .build()
                )
                // The tile's mangoResourceLocator is turned into a destination using the resolver
                // built above; the trailing lambda supplies the analytic type from
                // content.analytic.
                content.mangoResourceLocator.generateDestinationWide(resolver, targetDestinationHelper) { content.analytic.analyticType }
            }

            is LoyaltyContent -> throw IllegalArgumentException("Unexpected argument, loyalty handles navigations internally")
            is SubscribeContent -> with(DiscountDestinationsFactory) {
                // with(DiscountDestinationsFactory) brings createDiscountDestination into scope as
                // an extension on targetDestinationHelper, keyed by the subscribe tile's
                // campaignId.
                targetDestinationHelper.createDiscountDestination(content.campaignId)
            }

            is CategoryListContent,
            is BigPromoTileContent -> null

            is LiveShoppingTileContent -> throw IllegalArgumentException("Should be unreachable, because it's assumed Navigable")
            is SimpleContent -> throw IllegalArgumentException("Should be unreachable, because it's assumed Navigable")
            is HighlightedCategoryContent -> throw IllegalArgumentException("Should be unreachable, because it's assumed Navigable")
            is CatalogueContent -> throw IllegalArgumentException("Should be unreachable, because it's assumed Navigable")
            is BrandContent -> SwitchHomeDestination(
                ShopAndBrandKey(
                    content.shopId,
                    content.brandId
                )
            )

            is InspirationalItemContent -> throw IllegalArgumentException("Should be unreachable, because it's assumed Navigable")
            is InspirationalListContent -> throw IllegalArgumentException("Should be unreachable, because it's assumed Navigable")
            is LastSeenCarouselContent -> throw IllegalArgumentException("This tile is not clickable. It's a grouping complex cell")
            is NewNowContent -> throw IllegalArgumentException("This tile is not clickable. It's a grouping complex cell")
            is KeyTrendsContent -> throw IllegalArgumentException("This tile is not clickable. It's a grouping complex cell")
            is ImageTitleTileContent -> throw IllegalArgumentException("Should be unreachable, it is navigable")
            is WebViewContent -> throw IllegalArgumentException("Should be unreachable, because it's assumed Navigable")
            is BrandCarouselContent -> throw IllegalArgumentException("This tile is not clickable. It's a grouping complex cell")
        }
        // A null destination, as from CategoryListContent and BigPromoTileContent, ends the call
        // without touching the navigator.
        destination?.let { navigator.navigateTo(it) }
    }
}
