/*
 * Builds the home-screen item view model for each tile content by matching the content's concrete
 * type and passing in the collaborators that kind of tile needs. Callers enter through
 * createViewModel, which hands off to the inherited create. createInternal is the override where
 * the per-type choice is made. Most collaborators arrive as Providers and are resolved with get()
 * at the moment a view model is built. Many tiles share one main-thread coroutine scope owned by
 * the factory, and carousel-like tiles also get the item view model factories so their child items
 * can be built from them.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.content.Context
import com.inqbarna.adapters.TreeItemVMFactory
import com.pelmebex.activities.R
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.inspiration.home.domain.model.BigPromoTileContent
import com.pelmebex.activities.inspiration.home.domain.model.BigStillImageTile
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
import com.pelmebex.activities.inspiration.home.domain.model.NewNowContent
import com.pelmebex.activities.inspiration.home.domain.model.SimpleContent
import com.pelmebex.activities.inspiration.home.domain.model.SubscribeContent
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic
import com.pelmebex.activities.inspiration.home.domain.model.TileContent
import com.pelmebex.activities.inspiration.home.domain.model.WebViewContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeItemVM
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.bindingadapter.ScrollListener
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.formatter.DateFormatter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Serves as both the app's base item factory and the adapter library's tree-item factory, with the
 * same TileContent-to-HomeItemVM mapping behind both.
 */
class TileVMFactory
    /**
     * Dependencies wrapped in Provider are not resolved here. Each get() in createInternal or in
     * the scroll listener fetches an instance when a tile is created or scrolled, so the instance
     * used depends on the provider's scoping at that moment.
     */
    @Inject
    constructor(
        private val analyticFactory: AnalyticHelpersFactory,
        private val contextProvider: Provider<Context>,
        private val userDataProvider: Provider<SensitiveUserDataProvider>,
        private val targetDestinationHelper: Provider<TargetDestinationHelper>,
        private val itemViewModelFactoriesProvider: Provider<ItemViewModelFactories>,
        private val deeplinkResolverInitializer: Provider<DeeplinkResolverInitializer>,
        internal val trackerProvider: Provider<MangoTracker>,
        private val dateFormatterProvider: Provider<DateFormatter>,
        private val settingsRepository: Provider<SettingsRepository>,
    ) :
    BaseItemViewModelFactory<TileContent, HomeItemVM>(),
    TreeItemVMFactory<TileContent, HomeItemVM> {
        // Created once per factory instance and handed to every tile view model that takes a
        // scope, so all of them launch on the main dispatcher within the same scope and share its
        // lifetime.
        private val sharedCoroutineScope = CoroutineScope(Dispatchers.Main)

        // The tree adapter calls this method, and it goes through the same inherited create path
        // as other callers instead of calling createInternal directly.
        override fun createViewModel(item: TileContent): HomeItemVM {
            return create(item)
        }

        // Holds the actual type-to-view-model mapping.
        override fun createInternal(item: TileContent): HomeItemVM {
            // This when is used as an expression without an else branch, so it compiles only while
            // every TileContent subtype is covered. Adding a subtype forces a new branch here. The
            // first matching is-check wins if types ever overlap.
            return when (item) {
                is LoyaltyContent ->
                    LoyaltyTileVMImpl(
                        item,
                        userDataProvider.get(),
                        targetDestinationHelper.get(),
                        settingsRepository.get(),
                    )

                is SubscribeContent ->
                    SubscribeTileVM(
                        contextProvider.get(),
                        analyticFactory.obtainAnalyticHelper("com.pelmebex.home-analytic-helper") as HomeAnalytics,
                        item,
                        sharedCoroutineScope,
                        targetDestinationHelper.get(),
                        deeplinkResolverInitializer,
                    )

                is CategoryListContent ->
                    SimpleImageTileVM(
                        item,
                        targetDestinationHelper.get(),
                        sharedCoroutineScope,
                        deeplinkResolverInitializer,
                    )

                is BigPromoTileContent ->
                    BigPromoTileVM(
                        item,
                        targetDestinationHelper.get(),
                        trackerProvider.get(),
                        sharedCoroutineScope,
                        deeplinkResolverInitializer,
                    )

                is SimpleContent ->
                    SimpleTextTileVM(
                        item,
                        targetDestinationHelper.get(),
                        sharedCoroutineScope,
                        deeplinkResolverInitializer,
                    )

                is HighlightedCategoryContent -> {
                    // Highlighted categories reuse the same simple image tile as category lists,
                    // catalogues and web view content, with only navigation, the shared scope and
                    // the deeplink initializer added.
                    SimpleImageTileVM(
                        item,
                        targetDestinationHelper.get(),
                        sharedCoroutineScope,
                        deeplinkResolverInitializer,
                    )
                }

                is NewNowContent -> {
                    // The New & Now carousel gets the item view model factories to build its child
                    // items, plus a tracker.
                    NewNowCarouselVM(
                        item,
                        itemViewModelFactoriesProvider.get(),
                        targetDestinationHelper.get(),
                        sharedCoroutineScope,
                        deeplinkResolverInitializer,
                        trackerProvider.get(),
                    )
                }

                is LiveShoppingTileContent -> {
                    // The analytic helper is looked up by key and cast to HomeAnalytics. If the
                    // helper registered under that key is another type, the cast throws
                    // ClassCastException when this tile is created.
                    SimpleLiveShoppingTileVM(
                        item,
                        targetDestinationHelper.get(),
                        sharedCoroutineScope,
                        deeplinkResolverInitializer,
                        analyticFactory.obtainAnalyticHelper("com.pelmebex.home-analytic-helper") as HomeAnalytics,
                    )
                }

                is KeyTrendsContent -> {
                    // Key trends is the only branch given a date formatter. It gets no navigation
                    // helper or shared scope.
                    KeyTrendsVM(
                        item,
                        itemViewModelFactoriesProvider.get(),
                        dateFormatterProvider.get(),
                    )
                }

                is CatalogueContent -> {
                    // Catalogue content is shown with the same simple image tile as categories.
                    SimpleImageTileVM(
                        item,
                        targetDestinationHelper.get(),
                        sharedCoroutineScope,
                        deeplinkResolverInitializer,
                    )
                }

                is BrandContent -> {
                    // Brand content is first converted to the big-still-image shape that
                    // SimpleTallTileVM needs. The converted tile and the original item are passed
                    // together.
                    val tile = item.toBigStillImage()
                    // The layout argument selects the brand variant of the tall tile. The
                    // inspirational branch reuses this view model with its own layout.
                    SimpleTallTileVM(
                        item,
                        tile,
                        targetDestinationHelper.get(),
                        sharedCoroutineScope,
                        deeplinkResolverInitializer,
                        R.layout.tile_big_brand,
                    )
                }

                is BrandCarouselContent -> {
                    // Brand carousels get a tracker but no scroll listener, so swiping them sends
                    // no swipe event from this factory.
                    SimpleCarouselTile(
                        item,
                        itemViewModelFactoriesProvider.get(),
                        targetDestinationHelper.get(),
                        trackerProvider.get(),
                    )
                }

                is InspirationalItemContent -> {
                    // Here the item itself is cast and used as the still-image data instead of
                    // being converted. The cast throws at runtime if the instance is not a
                    // BigStillImageTile.
                    SimpleTallTileVM(
                        item,
                        item as BigStillImageTile,
                        targetDestinationHelper.get(),
                        sharedCoroutineScope,
                        deeplinkResolverInitializer,
                        R.layout.tile_block_inspirational,
                    )
                }

                is InspirationalListContent -> {
                    // Inspirational lists are the only carousel given a scroll listener, built
                    // from the item's own analytic data. Swipe events are therefore tied to this
                    // content type only.
                    SimpleCarouselTile(
                        carouselContent = item,
                        itemViewModelFactoriesProvider.get(),
                        targetDestinationHelper.get(),
                        trackerProvider.get(),
                        scrollListener = getScrollCallback(item.analytic),
                    )
                }

                is LastSeenCarouselContent -> {
                    // The last-seen carousel is wired exactly like the brand carousel.
                    SimpleCarouselTile(
                        item,
                        itemViewModelFactoriesProvider.get(),
                        targetDestinationHelper.get(),
                        trackerProvider.get(),
                    )
                }

                is ImageTitleTileContent -> {
                    // The image-title tile receives the home analytics helper through the same
                    // keyed lookup and cast as the live shopping tile.
                    SimpleImageTitleTileVM(
                        item,
                        targetDestinationHelper.get(),
                        sharedCoroutineScope,
                        deeplinkResolverInitializer,
                        analyticFactory.obtainAnalyticHelper("com.pelmebex.home-analytic-helper") as HomeAnalytics,
                    )
                }

                is WebViewContent -> {
                    // Web view content is shown as a simple image tile. Opening the web view is
                    // left to that tile's navigation through the destination helper.
                    SimpleImageTileVM(
                        item,
                        targetDestinationHelper.get(),
                        sharedCoroutineScope,
                        deeplinkResolverInitializer,
                    )
                }
            }
        }

        /**
         * Creates a [ScrollListener], that gets triggered when items are scrolled through swipe.
         * Used for sending swipe analytic events of the tile promotion, if any.
         */
        private fun getScrollCallback(analytic: TileAnalytic) =
            object : ScrollListener {
                // Runs on each swipe scroll of the carousel that owns this listener, so one swipe
                // gesture may send several events if the caller fires it repeatedly.
                override fun onScroll() {
                    // The value is copied to a local so the null check below smart-casts it. A
                    // property of another class cannot always be smart-cast directly.
                    val tilePromo = analytic.tilePromo
                    // When the tile carries no promotion, scrolling sends nothing.
                    if (tilePromo != null) {
                        // A new HomeAnalytics is built around a freshly fetched tracker on every
                        // call, not obtained from the analytic helper factory like the other
                        // branches. The event carries the tile's label and its promotion.
                        HomeAnalytics(trackerProvider.get()).sendSwipeTileEvent(
                            analytic.label,
                            tilePromo,
                        )
                    }
                }
            }
    }
