/*
 * Supplies the home-screen tiles for a shop or brand. getTilesStream reads the locally stored home
 * data and converts each stored tile into TileContent, turning the coroutine Flow into an RxJava
 * Flowable. Each conversion builds a mapper from the currently selected shop id and hands it
 * localTypeHandler as the generator for tiles built here instead of read from storage. Loyalty
 * tiles get their landing URL from a remote-config template filled in from the current settings.
 */
package com.pelmebex.activities.inspiration.home.data

import android.content.Context
import android.text.TextUtils
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.help.domain.LoyaltyLandingUrl
import com.pelmebex.activities.data.local.ShopsDao
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.home.data.mapper.HomeMappings
import com.pelmebex.activities.inspiration.home.data.mapper.MapperOptions
import com.pelmebex.activities.inspiration.home.data.mapper.ModelTileMapper
import com.pelmebex.activities.inspiration.home.domain.HomeDataSource
import com.pelmebex.activities.inspiration.home.domain.TilesRepository
import com.pelmebex.activities.inspiration.home.domain.model.LastSeenCarouselContent
import com.pelmebex.activities.inspiration.home.domain.model.LoyaltyContent
import com.pelmebex.activities.inspiration.home.domain.model.TileContent
import com.pelmebex.activities.inspiration.home.domain.model.creative
import com.pelmebex.activities.data.local.entity.ModelTile
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.lastseen.domain.usecase.LastSeenDataSourceFactory
import com.pelmebex.activities.utils.Tiles
import com.pelmebex.core.util.RemoteConfigManager
import io.reactivex.Flowable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlowable
import timber.log.Timber

// Tile types (loyalty and last seen carousel) that are generated locally instead of coming from the home data
internal val ValidLocalGeneratedTileTypes = listOf(
    Tiles.TILE_TYPE_LOYALTY,
    Tiles.TILE_TYPE_LASTSEEN
)

class TilesRepositoryImpl(
    private val context: Context,
    private val homeDataSource: HomeDataSource,
    private val shopsDao: ShopsDao,
    private val preferencesHelper: PreferencesHelper,
    private val lastSeenDataSourceFactory: LastSeenDataSourceFactory,
    private val remoteConfig: RemoteConfigManager,
    private val settingsRepository: SettingsRepository
) : TilesRepository {
    // A blank template falls back to the default URL. Otherwise "{0}" becomes the settings code
    // and "{1}" the language's mangoCode. For example, "…/{0}/{1}" with code "es" and mangoCode
    // "ES" gives "…/es/ES". When settings are null, the template is returned with its placeholders
    // still in place.
    override fun obtainLoyaltyUrl(): String {
        val loyaltyUrlTemplate = remoteConfig.getUrlVariantValue(LoyaltyLandingUrl.variableName)
        if (loyaltyUrlTemplate.isBlank()) return DEFAULT_LOYALTY_URL
        return settingsRepository.getSettingsBlocking()?.let { settings ->
            TextUtils.replace(
                loyaltyUrlTemplate,
                arrayOf("{0}", "{1}"),
                arrayOf(settings.code, settings.language.mangoCode)
            ).toString()
        } ?: loyaltyUrlTemplate
    }

    override fun getTilesStream(shopAndBrandKey: ShopAndBrandKey): Flowable<out List<TileContent>> {
        // The brand id is used when present; otherwise the shop id selects the stored home data.
        return homeDataSource.getLocalHomeBrand(shopAndBrandKey.brandId ?: shopAndBrandKey.shopId)
            .map { it.tiles }
            .map { convertToTileContent(it) }
            .asFlowable()
    }

    // The mapper is rebuilt on every emission, so a change in the selected shop is picked up on
    // the next update.
    fun convertToTileContent(tiles: List<ModelTile>): List<TileContent> {
        val mapper: ModelTileMapper = HomeMappings.createMapper(
            MapperOptions(
                shopId = getShopId(),
                context = context,
                nativeTilesGenerator = ::localTypeHandler
            )
        )

        // mapNotNull drops every tile for which the mapper returns null.
        return tiles.mapNotNull(mapper)
    }

    private fun localTypeHandler(
        scope: LocalTileDataMapperScope,
        @Tiles.TileType type: Int
    ): TileContent? = if (type !in ValidLocalGeneratedTileTypes) {
        Timber.e(IllegalStateException("Unexpected tile type $type, it is not considered of local generation type"))
        null
    } else {
        when (type) {
            Tiles.TILE_TYPE_LOYALTY -> LoyaltyContent(
                landingUrl = obtainLoyaltyUrl(),
                analytic = scope.createAnalytic(LoyaltyContent::class.creative)
            )

            // The carousel's data source is created with LAST_SEEN_ITEM_COUNT, which is 10.
            Tiles.TILE_TYPE_LASTSEEN -> LastSeenCarouselContent(
                source = lastSeenDataSourceFactory.createDataSource(
                    LAST_SEEN_ITEM_COUNT
                ),
                tileAnalytic = scope.createAnalytic(LastSeenCarouselContent::class.creative)
            )
            else -> null
        }
    }


    override fun getShopAnalyticTag(shopId: String, default: String): String {
        // The default is returned when no shop has this id or the shop has no analytic data.
        return shopsDao.locateShopById(shopId)?.shopAnalytic?.brandId ?: default
    }

    // Falls back to "she" when no shop key is stored in preferences.
    private fun getShopId(): String =
        preferencesHelper.selectedShopKey?.shopId ?: "she"

    companion object {
        private const val LAST_SEEN_ITEM_COUNT = 10
        private const val DEFAULT_LOYALTY_URL = "http://loyalty-landing.example/"
    }
}
