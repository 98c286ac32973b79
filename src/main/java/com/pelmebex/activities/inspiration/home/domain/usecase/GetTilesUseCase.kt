/*
 * Builds the home tile list by combining three streams: login info, last-seen availability and the
 * server tiles for a shop and brand. The result is emitted again whenever any of the three
 * changes. On each emission the tiles are filtered by login and campaign state, loyalty settings
 * and last-seen availability. Each remaining tile, and each of its children, then has its analytic
 * data filled in place with a position, a shop analytics tag and a promo flag. The login and tiles
 * streams are observed on the calling thread's Looper, so obtainLiveStream must be called on a
 * thread that has one.
 */
package com.pelmebex.activities.inspiration.home.domain.usecase

import android.os.Looper
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.usecase.BaseLiveDataUseCase
import com.pelmebex.activities.inspiration.home.domain.LoggedInfoRepo
import com.pelmebex.activities.inspiration.home.domain.TilesRepository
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
import com.pelmebex.activities.inspiration.home.domain.model.LoggedInfo
import com.pelmebex.activities.inspiration.home.domain.model.LoyaltyContent
import com.pelmebex.activities.inspiration.home.domain.model.NewNowContent
import com.pelmebex.activities.inspiration.home.domain.model.ReproducibleDataSource
import com.pelmebex.activities.inspiration.home.domain.model.SimpleContent
import com.pelmebex.activities.inspiration.home.domain.model.SubscribeContent
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalyticContainer
import com.pelmebex.activities.inspiration.home.domain.model.TileContent
import com.pelmebex.activities.inspiration.home.domain.model.WebViewContent
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.featureswitch.FeatureSwitch
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.rx2.asFlowable
import javax.inject.Inject
import timber.log.Timber

/**
 * Use case which combines the different data streams that are used to populate the Home Tile list.
 *
 * Also applies filters based on the logged in status, as some tiles are only displayed for logged or not logged users or for loyalty users.
 */
class GetTilesUseCase @Inject constructor(
    threadingModel: AppThreadingModel,
    private val featureSwitch: FeatureSwitch,
    private val preferencesHelper: PreferencesHelper,
    private val tilesRepository: TilesRepository,
    private val loggedInfoRepo: LoggedInfoRepo,
    private val settingsRepository: SettingsRepository,
    private val lastSeenRepo: LastSeenRepo
) : BaseLiveDataUseCase<GetTilesUseCase.Params, List<TileContent>>(threadingModel) {

    /**
     * Rebuilds the filtered, analytics-completed list on every emission from combineLatest.
     * combineLatest emits nothing until all three sources have emitted at least once.
     */
    override fun obtainLiveStream(params: Params): Flowable<out List<TileContent>> {
        // A null key gives a stream that never emits or completes, so no tile list is ever
        // produced for it.
        params.shopAndBrandKey ?: return Flowable.never()

        // Each change in any source reuses the latest values of the other two. For example, a new
        // login state refilters the last server tiles without fetching them again.
        return Flowable.combineLatest(
            loggedInStream(),
            availabilitiesStream(),
            tilesStream(params.shopAndBrandKey)
        ) { loggedInfo: LoggedInfo, availabilities: Availabilities, serverContents: List<TileContent> ->
            val allowedTiles = serverContents.filter(applyFilters(loggedInfo, availabilities))

            // Runs after filtering, so positions count only visible tiles. The analytic objects
            // are mutated in place on every emission.
            allowedTiles.completeAnalyticData(params.shopAndBrandKey.shopId)
                .toList()
        }
    }

    private fun tilesStream(shopAndBrandKey: ShopAndBrandKey): Flowable<out List<TileContent>> {
        // Looper.myLooper() returns null on a thread without a Looper, which fails here with
        // IllegalArgumentException before any stream is built.
        val trampoline = Looper.myLooper()?.let { AndroidSchedulers.from(it) }
            ?: throw IllegalArgumentException("By design, we're inheriting from LiveDataUseCase which runs in a Looper to enable realm calls. ")
        // Repository emissions are moved onto the calling thread's Looper, so the combine lambda
        // runs there.
        return tilesRepository.getTilesStream(shopAndBrandKey)
            .observeOn(trampoline)
    }

    /**
     * The last-seen carousel is available once MIN_ITEMS_FOR_LAST_SEEN (3) recent entries exist.
     */
    private fun availabilitiesStream(): Flowable<Availabilities> = lastSeenRepo
        .getLastSeenList(MIN_ITEMS_FOR_LAST_SEEN).asFlowable()
        .map { Availabilities(it.size >= MIN_ITEMS_FOR_LAST_SEEN) }

    /**
     * Uses the same Looper requirement and thread hop as tilesStream, for the login info stream.
     */
    private fun loggedInStream(): Flowable<out LoggedInfo> {
        val trampoline = Looper.myLooper()?.let { AndroidSchedulers.from(it) }
            ?: throw IllegalArgumentException("By design, we're inheriting from LiveDataUseCase which runs in a Looper to enable realm calls. ")

        return loggedInfoRepo.getLoggedInfoStream().observeOn(trampoline)
    }

    /**
     * Add filters that will depend on the logged in status.
     */
    private fun applyFilters(loggedInfo: LoggedInfo, availabilities: Availabilities): (TileContent) -> Boolean {
        // Subscribe tiles appear only for a logged-out user whose campaign is not consumed. A
        // logged-in user, or a logged-out one with campaignConsumed true, gets false.
        val acceptCampaigns = !loggedInfo.isLogged && !loggedInfo.campaignConsumed

        // The returned predicate captures this emission's login and availability values.
        // LoyaltyContent triggers a blocking settings read for every loyalty tile it checks. A
        // logged-in user who is not a loyalty user never sees the loyalty tile, even when the
        // country enables it. Tile types without a listed case always pass.
        return { tile: TileContent ->
            when (tile) {
                is SubscribeContent -> acceptCampaigns
                is LoyaltyContent -> loyaltyTileEnabled() && (preferencesHelper.isLoyaltyUser || !loggedInfo.isLogged)
                is LastSeenCarouselContent -> availabilities.lastSeenAvailability
                else -> true
            }
        }
    }

    // There are two values which depend on both the shop and logged in status that we need to do in place.
    //   - The position (pos) of each item in the tile list and
    //   - The promoTile boolean from a tile list.
    private fun List<TileContent>.completeAnalyticData(shopId: String): List<TileContent> {
        // The tag is looked up once per emission and shared by every tile and child in the list.
        val shopAnalyticsTag = tilesRepository.getShopAnalyticTag(shopId, "shopAnalyticTag")
        // Positions are 1-based: the third visible tile gets pos 3. children() may block this
        // thread until a reproducible source yields its first item list.
        forEachIndexed { index, tileContent -> tileContent.completeTileContentAnalyticData(index + 1, tileContent.children(), shopAnalyticsTag) }
        return this
    }

    private fun TileContent.completeTileContentAnalyticData(
        pos: Int,
        children: List<TileAnalyticContainer>,
        shopAnalyticsTag: String
    ) {
        // The tile itself gets its own promo flag from promoTile().
        analytic.completeData(pos, shopAnalyticsTag, promoTile())
        // Children share the parent's position rather than getting their own index.
        children.forEach { child ->
            if (child is TileContent) {
                // Child tiles get their own promo flag. Other containers use the completeData
                // variant that takes no promo flag.
                child.analytic.completeData(pos, shopAnalyticsTag, child.promoTile())
            } else {
                child.analytic.completeData(pos, shopAnalyticsTag)
            }
        }
    }

    private fun TileContent.promoTile(): Boolean {
        // This when has no else branch, so it compiles only while it covers every TileContent
        // subtype; adding a subtype requires a new branch here. Only SimpleContent yields false.
        return when (this) {
            is HighlightedCategoryContent -> true
            is SubscribeContent -> true
            is LoyaltyContent -> true
            is LastSeenCarouselContent -> true
            is BrandContent -> true
            is CatalogueContent -> true
            is CategoryListContent -> true
            is BigPromoTileContent -> true
            is InspirationalItemContent -> true
            is ImageTitleTileContent -> true
            is InspirationalListContent -> true
            is NewNowContent -> true
            is KeyTrendsContent -> true
            is BrandCarouselContent -> true
            is LiveShoppingTileContent -> true
            is WebViewContent -> true
            is SimpleContent -> false
        }
    }

    // Children of a tile whose analytic data also has to be completed.
    private fun TileContent.children(): List<TileAnalyticContainer> = when (this) {
        is CatalogueContent -> entries
        is CategoryListContent -> categories
        is InspirationalListContent -> when (val src = source) {
            is ReproducibleDataSource -> Flowable.fromPublisher(src.items).blockingFirst(emptyList())
            else -> emptyList()
        }
        is BrandCarouselContent -> when (val src = source) {
            is ReproducibleDataSource -> Flowable.fromPublisher(src.items).blockingFirst(emptyList())
            else -> emptyList()
        }

        is SimpleContent -> {
            // SimpleContent is expected only as a child of another tile. At top level it is logged
            // as a warning and contributes no children, though its own analytic data is still
            // completed.
            Timber.w(SimpleContent::class.simpleName + " must be child of other TileContent")
            emptyList()
        }

        // These emits no TileAnalyticContainer
        is NewNowContent -> emptyList()
        is BigPromoTileContent -> emptyList()
        is HighlightedCategoryContent -> emptyList()
        is LoyaltyContent -> emptyList()
        is SubscribeContent -> emptyList()
        is LastSeenCarouselContent -> emptyList()
        is ImageTitleTileContent -> emptyList()
        is BrandContent -> emptyList()
        is WebViewContent -> emptyList()
        is InspirationalItemContent -> emptyList()
        is KeyTrendsContent -> emptyList()
        is LiveShoppingTileContent -> emptyList()
    }

    /**
     * A null shopAndBrandKey makes obtainLiveStream return a never-emitting stream.
     */
    data class Params(val shopAndBrandKey: ShopAndBrandKey?)

    // region Loyalty campaign tile

    private fun loyaltyTileEnabled(): Boolean {
        /**
         * This runs synchronously on each loyalty-tile check and throws IllegalArgumentException
         * if settings are null.
         */
        val settings = requireNotNull(settingsRepository.getSettingsBlocking()) {
            "You shouldn't be able to reach this point, if no country is selected."
        }

        /**
         * Both conditions must hold. A loyalty country whose code the feature switch disables
         * hides the tile for every user.
         */
        return settings.isLoyalty && !featureSwitch.isLoyaltyTileDisabled(settings.country.mangoCode)
    }

    // endregion

    companion object {
        /**
         * Used both as the count requested from getLastSeenList and as the threshold in
         * availabilitiesStream. For example, 2 entries give false and 3 give true.
         */
        private const val MIN_ITEMS_FOR_LAST_SEEN = 3
    }
}
