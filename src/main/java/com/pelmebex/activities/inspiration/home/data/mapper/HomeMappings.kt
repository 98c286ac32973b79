/*
 * Builds the home tile mapper and defines the factories that turn stored ModelTile records, plus
 * the newer ImageTile and GroupTile models, into domain TileContent. createMapper wires each
 * factory into BaseMapper: those needing localized labels or the shop id are MapperOptions
 * extensions passed as bound references, and the rest are plain function references. Each factory
 * copies display fields and attaches a TileAnalytic built from a tile id, analytics label and
 * type, plus a creative string usually taken from a content class. Some factories return null when
 * input does not fit, while those calling requireNotNull throw IllegalArgumentException when
 * targetUUID is null.
 */
package com.pelmebex.activities.inspiration.home.data.mapper

import com.pelmebex.activities.R
import com.pelmebex.activities.data.local.entity.ModelTile
import com.pelmebex.activities.data.local.entity.ModelTileNavigationItem
import com.pelmebex.activities.data.mapper.toKeyTrendItem
import com.pelmebex.activities.data.mapper.toMainKeyTrendItem
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.home.data.mapper.toGarmentPreview
import com.pelmebex.activities.inspiration.home.data.model.newgen.GroupTile
import com.pelmebex.activities.inspiration.home.data.model.newgen.ImageTile
import com.pelmebex.activities.inspiration.home.domain.model.BigPromoTileContent
import com.pelmebex.activities.inspiration.home.domain.model.CarouselDataSource
import com.pelmebex.activities.inspiration.home.domain.model.CatalogueContent
import com.pelmebex.activities.inspiration.home.domain.model.CatalogueMRL
import com.pelmebex.activities.inspiration.home.domain.model.CategoryListContent
import com.pelmebex.activities.inspiration.home.domain.model.DeeplinkMRL
import com.pelmebex.activities.inspiration.home.domain.model.HighlightedCategoryContent
import com.pelmebex.activities.inspiration.home.domain.model.ImageTitleTileContent
import com.pelmebex.activities.inspiration.home.domain.model.InspirationalItemContent
import com.pelmebex.activities.inspiration.home.domain.model.InspirationalListContent
import com.pelmebex.activities.inspiration.home.domain.model.KeyTrendsContent
import com.pelmebex.activities.inspiration.home.domain.model.LiveShoppingTileContent
import com.pelmebex.activities.inspiration.home.domain.model.NewNowContent
import com.pelmebex.activities.inspiration.home.domain.model.SectionMRL
import com.pelmebex.activities.inspiration.home.domain.model.SimpleContent
import com.pelmebex.activities.inspiration.home.domain.model.SubscribeContent
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic
import com.pelmebex.activities.inspiration.home.domain.model.TileContent
import com.pelmebex.activities.inspiration.home.domain.model.WebViewContent
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CategoryCarouselItem
import com.pelmebex.activities.inspiration.home.domain.model.createForIterable
import com.pelmebex.activities.inspiration.home.domain.model.creative
import com.pelmebex.core.bindingadapter.Simple

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

object HomeMappings {
    /**
     * References such as options::createKeyTrendsContent capture this options instance, so the
     * returned mapper resolves labels with that shop id and Context for as long as it lives.
     */
    fun createMapper(options: MapperOptions): ModelTileMapper {
        return BaseMapper(
            options,
            FactoriesGenerator(
                keyTrendsFactory = options::createKeyTrendsContent,
                liveShoppingFactory = ::createLiveShoppingContent,
                highlightedCategoryFactory = ::createHighlightedContent,
                newNowFactory = ::createNewNowContent,
                categoryListFactory = options::createCategoryOrCarouselContent,
                inspirationalFactory = options::createInspirationalContent,
                catalogueFactory = ::createCatalogueContent,
                subscribeFactory = ::createSubscribeContent,
                webViewFactory = ::createWebViewContent,
            ),
            FactoriesNewContentGenerator(
                imageTitleTileFactory = ::createTileTitleImageContent,
                groupTileFactory = options::createTileGroupContent,
            ),
        )
    }
}

/**
 * Prefix of the big promo info event action: a promo label "Summer Sale" is lowercased and its
 * spaces replaced, giving "bigPromo-info-summer_sale".
 */
private const val GA_INFO_COMMON = "bigPromo-info-"
private const val SPACE = " "
private const val UNDERLINE = "_"

inline
/**
 * Being inline with a reified T lets T::class be read at runtime, so the creative comes from the
 * content type given as the type argument rather than from a string.
 */
fun <reified T : TileContent> extractTileAnalytic(
    tile: ModelTile
): TileAnalytic = TileAnalytic(
    tileId = tile.id,
    label = tile.analytics,
    analyticType = tile.analyticsType,
    creative = T::class.creative
)

internal
/**
 * Overload for callers that hold a creative string instead of a content type, such as
 * TileBasedDataMapperScope.
 */
fun extractTileAnalytic(
    tile: ModelTile,
    creative: String
): TileAnalytic = TileAnalytic(
    tileId = tile.id,
    label = tile.analytics,
    analyticType = tile.analyticsType,
    creative = creative
)

private
/**
 * Id and label always come from the parent tile; the type prefers the menu item's gaEvent label
 * and falls back to the parent's analyticsType when gaEvent?.label is null.
 */
fun extractMenuAnalytic(
    menuItem: ModelTileNavigationItem,
    parentTile: ModelTile,
    creative: String
): TileAnalytic = TileAnalytic(
    tileId = parentTile.id,
    label = parentTile.analytics,
    analyticType = menuItem.gaEvent?.label ?: parentTile.analyticsType,
    creative = creative
)

internal fun
/**
 * Returns null instead of throwing when the tile does not qualify, so a null result means no tile
 * is shown for it.
 */
MapperOptions.createKeyTrendsContent(
    tile: ModelTile
): TileContent? {
    // Filters with an empty image are dropped before the threshold check, so six filters of which
    // three lack images fall short and the tile maps to null.
    val list = tile.filters.filter { it.image.isNotEmpty() }
    // Key trends are only shown with at least four filters that have an image
    if (list.size < 4) {
        return null
    }

    // Text for the combined first item, which stands for all filters together.
    val allText = getLabel(R.string.filter_keytrends_all)
    val title = Simple.ConstantText(getLabel(R.string.product_keyTrends_subtitle))
    val tileId = tile.id

    val analytics = extractTileAnalytic<KeyTrendsContent>(tile)

    // The combined item built from the whole filtered list comes first, followed by one item per
    // filter, so five imaged filters yield six items; only the per-filter items receive the tile
    // analytic.
    val keyTrendsItems = listOf(list.toMainKeyTrendItem(
        tile.displayName,
        allText,
        tileId
    )) + list.map {
        it.toKeyTrendItem(
            tile.displayName,
            tileId,
            analytics
        )
    }

    return KeyTrendsContent(
        halfTitle = tile.displayName,
        subtitle = title,
        items = keyTrendsItems,
        analytic = analytics
    )
}

internal fun
/**
 * A null targetUUID makes requireNotNull throw IllegalArgumentException with the tile type in the
 * message, so the exception reaches the caller instead of producing content.
 */
createHighlightedContent(
    tile: ModelTile
): HighlightedCategoryContent = HighlightedCategoryContent(
    displayName = tile.displayName,
    imageUrl = tile.imageUrl,
    sectionUUID = requireNotNull(tile.targetUUID) {
        "ModelTile[tileType='${tile.tileType}'] with targetUUID as null " +
        "should never have been persisted"
    },
    analytic = extractTileAnalytic<HighlightedCategoryContent>(tile)
)

internal fun
createNewNowContent(
    tile: ModelTile
): NewNowContent = NewNowContent(
    title = tile.displayName,
    source = tile.garments
        .mapNotNull {
            // A garment whose conversion throws is dropped alone, so the remaining previews still
            // appear; if every conversion fails the source is empty but the tile is still built.
            try {
                it.toGarmentPreview()
            } catch (error: Exception) {
                null
            }
        }.let { createForIterable(it) },
    sectionUUID = requireNotNull(tile.targetUUID) {
        "ModelTile[tileType='${tile.tileType}'] with targetUUID as null(A.K.A. campaignId at this point)" +
        " should never have been persisted"
    },
    analytic = extractTileAnalytic<NewNowContent>(tile)
)

internal fun MapperOptions.
createInspirationalContent(
    tile: ModelTile
): TileContent {

    // Only flags 13 and 14 produce a subtitle. Any other flag value leaves it null.
    val subtitle = when (tile.flags) {
        // A shopId of exactly "home" picks the home strings, and any other shop id picks the
        // clothing strings.
        13 -> getLabel(
            if (shopId == "home") {
                R.string.tile_collections_home_subtitle
            } else {
                R.string.tile_collections_clothing_subtitle
            }
        )
        14 -> getLabel(
            if (shopId == "home") {
                R.string.tile_featured_home_subtitle
            } else {
                R.string.tile_featured_clothing_subtitle
            }
        )
        else -> null
    }

    // singleOrNull is null for both zero and several navigation items, so exactly one item yields
    // a single InspirationalItemContent, and every other count yields a carousel list.
    val menu = tile.modelTileNavigationItemList.singleOrNull()
    return if (menu != null) {
        InspirationalItemContent(
            title = menu.label,
            analytic = TileAnalytic(
                tileId = tile.id,
                label = tile.analytics,
                analyticType = tile.analyticsType,
                creative = InspirationalItemContent::class.creative
            ),
            id = menu.id,
            image = menu.image.orEmpty(),
            label = tile.displayName,
            subtitle = subtitle
        )
    } else {
        // With no navigation items this list has an empty source but keeps the tile title and
        // subtitle.
        InspirationalListContent(
            source = tile.createInspirationalItemSource(),
            analytic = TileAnalytic(
                tileId = tile.id,
                label = tile.analytics,
                analyticType = tile.analyticsType,
                creative = InspirationalListContent::class.creative
            ),
            title = tile.displayName,
            subtitle = subtitle
        )
    }
}

private fun ModelTile.
createInspirationalItemSource(): CarouselDataSource<CategoryCarouselItem> =
    modelTileNavigationItemList.map {
        CategoryCarouselItem(
            title = it.label,
            imageUrl = it.image,
            target = SectionMRL(
                title = it.label,
                target = it.id
            ),
            targetAnalytic = extractMenuAnalytic(
                it,
                this,
                "<not-set-unused>"
            )
        )
    }.let { createForIterable(it) }

internal fun
/**
 * Needs no ModelTile: all fields, analytics included, come from the ImageTile, and its deeplink
 * becomes the DeeplinkMRL target.
 */
createTileTitleImageContent(
    tile: ImageTile
): ImageTitleTileContent = ImageTitleTileContent(
    title = tile.title,
    buttonText = tile.buttonTitle,
    imageUrl = tile.image.imageUrl,
    mangoResourceLocator = DeeplinkMRL(tile.deeplink),
    analytic = TileAnalytic(
        tileId = tile.id,
        label = tile.analytics,
        analyticType = tile.analyticsType,
        creative = ImageTitleTileContent::class.creative
    )
)

internal fun MapperOptions.
createTileGroupContent(
    tile: GroupTile,
    modelTile: ModelTile
): TileContent {

    // Every entry's SectionMRL carries the group title passed in, not the section's own title, and
    // its analytic label joins the tile analytics and the section action, so "home" and "click"
    // give "home_click".
    fun createTileGroupItemSource(
        title: String
    ): CarouselDataSource<CategoryCarouselItem> =
        tile.sections.map {
            CategoryCarouselItem(
                title = it.title,
                imageUrl = it.img,
                target = SectionMRL(
                    title = title,
                    target = it.uuid
                ),
                targetAnalytic = TileAnalytic(
                    tileId = modelTile.id,
                    label = modelTile.analytics + UNDERLINE + it.gaEvent.action,
                    analyticType = modelTile.analyticsType,
                    creative = "<not-set-unused>"
                )
            )
        }.let { createForIterable(it) }

    // getLabel returns null for a missing or unknown key, so the title falls back to tile.title
    // and then to an empty string; the subtitle uses the same lookup but may stay null.
    val title = tile.titleKey?.let { getLabel(it) } ?: tile.title.orEmpty()
    val subtitle = tile.subtitleKey?.let { getLabel(it) } ?: tile.subtitle
    val section = tile.sections.singleOrNull()

    // One section yields a single item, any other count a carousel; tileId comes from the
    // GroupTile while label and type come from the ModelTile.
    return if (section != null) {
        InspirationalItemContent(
            title = section.title,
            analytic = TileAnalytic(
                tileId = tile.id,
                label = modelTile.analytics,
                analyticType = modelTile.analyticsType,
                creative = InspirationalItemContent::class.creative
            ),
            id = section.uuid,
            image = section.img.orEmpty(),
            label = title,
            subtitle = subtitle
        )
    } else {
        InspirationalListContent(
            source = createTileGroupItemSource(title),
            analytic = TileAnalytic(
                tileId = tile.id,
                label = modelTile.analytics,
                analyticType = modelTile.analyticsType,
                creative = InspirationalListContent::class.creative
            ),
            title = title,
            subtitle = subtitle
        )
    }
}

internal fun MapperOptions.
createCategoryOrCarouselContent(
    tile: ModelTile
): TileContent {

    val subtitle = when (tile.flags) {
        13 -> getLabel(
            if (shopId == "home") {
                R.string.tile_collections_home_subtitle
            } else {
                R.string.tile_collections_clothing_subtitle
            }
        )
        14 -> getLabel(
            if (shopId == "home") {
                R.string.tile_featured_home_subtitle
            } else {
                R.string.tile_featured_clothing_subtitle
            }
        )
        else -> null
    }

    // A non-null bigPromo takes precedence over the category list, and in that branch
    // requireNotNull throws IllegalArgumentException, without a custom message, when targetUUID is
    // null.
    return tile.bigPromo?.let {
        BigPromoTileContent(
            displayName = tile.displayName,
            bigPromo = it,
            infoGaEvent = GaEvent(
                tile.analytics,
                GA_INFO_COMMON + it.label.lowercase().replace(SPACE, UNDERLINE)
            ),
            sectionUUID = requireNotNull(tile.targetUUID),
            analytic = TileAnalytic(
                tileId = tile.id,
                label = tile.analytics,
                analyticType = tile.analyticsType,
                creative = CategoryListContent::class.creative
            )
        )
    } ?: CategoryListContent(
        categories = tile.createCategories(),
        imageUrl = tile.imageUrl,
        analytic = TileAnalytic(
            tileId = tile.id,
            label = tile.analytics,
            analyticType = tile.analyticsType,
            creative = CategoryListContent::class.creative
        ),
        title = Simple.ConstantText(tile.displayName),
        subtitle = subtitle?.let { Simple.ConstantText(it) }
    )
}

private fun ModelTile.
createCategories(): List<SimpleContent> =
    modelTileNavigationItemList.map {
        SimpleContent(
            displayName = it.label,
            mangoResourceLocator = SectionMRL(
                title = it.label,
                target = it.id
            ),
            analytic = extractMenuAnalytic(
                it,
                this,
                SimpleContent::class.creative
            )
        )
    }

/**
 * targetUUID is used as the campaign id, and a null value throws IllegalArgumentException rather
 * than yielding content.
 */
internal fun createSubscribeContent(tile: ModelTile): SubscribeContent =
    SubscribeContent(
        contentTitle = tile.subscribeTitle,
        contentSubtitle = tile.subscribeSubtitle,
        videoUrl = tile.url,
        campaignId = requireNotNull(tile.targetUUID) {
            "ModelTile[tileType='${tile.tileType}'] with targetUUID as null(A.K.A. campaignId at this point)" +
            " should never have been persisted"
        },
        displayName = tile.displayName,
        imageUrl = tile.imageUrl,
        analytic = extractTileAnalytic<SubscribeContent>(tile)
    )

/**
 * Maps fields one to one, with no null checks and no failure path of its own.
 */
internal fun createWebViewContent(tile: ModelTile): WebViewContent =
    WebViewContent(
        webUrl = tile.url,
        imageUrl = tile.imageUrl,
        displayName = tile.displayName,
        analytic = extractTileAnalytic<WebViewContent>(tile)
    )


internal fun
createCatalogueContent(tile: ModelTile): CatalogueContent =
    CatalogueContent(
        entries = tile.groupModelTiles.map {
            SimpleContent(
                displayName = it.displayName,
                mangoResourceLocator = CatalogueMRL(
                    title = it.displayName,
                    target = it.json
                ),
                analytic = extractTileAnalytic<SimpleContent>(it)
            )
        },
        displayName = tile.displayName,
        imageUrl = tile.imageUrl,
        jsonUrl = tile.json,
        analytic = extractTileAnalytic<CatalogueContent>(tile)
    )

fun createLiveShoppingContent(tile: ModelTile): LiveShoppingTileContent? =
    runCatching {
        LiveShoppingTileContent(
            title = tile.displayName,
            imageUrl = tile.imageUrl,
            date = ZonedDateTime.parse(tile.subname)
                .withZoneSameInstant(OffsetDateTime.now().offset),
            url = tile.url,
            analytic = TileAnalytic(
                tileId = tile.id,
                label = tile.analytics,
                analyticType = tile.analyticsType,
                creative = ImageTitleTileContent::class.creative
            )
        )
    }.getOrNull()
