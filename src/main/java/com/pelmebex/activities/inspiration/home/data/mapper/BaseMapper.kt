/*
 * Turns a cached ModelTile into displayable TileContent, trying the new-generation tile payload
 * first and falling back to a dispatch on the legacy tile type. New-generation image and group
 * tiles go to NewTilesContentGenerator. Legacy types go to ContentGenerator's per-type builders,
 * except loyalty and last-seen, which the options' native generator builds through a
 * TileBasedDataMapperScope. A null result means the tile is not shown.
 */
package com.pelmebex.activities.inspiration.home.data.mapper

import com.pelmebex.activities.data.local.entity.ModelTile
import com.pelmebex.activities.inspiration.home.data.model.newgen.GroupTile
import com.pelmebex.activities.inspiration.home.data.model.newgen.ImageTile
import com.pelmebex.activities.inspiration.home.domain.model.TileContent

import com.pelmebex.activities.utils.Tiles
import timber.log.Timber

internal class BaseMapper(
    private val options: MapperOptions,
    private val generator: ContentGenerator,
    private val newGenerator: NewTilesContentGenerator
) : ModelTileMapper {

    override fun invoke(tile: ModelTile): TileContent? {

        val newGenerationTile = tile.newGenerationTile
        // Group tiles also receive the outer ModelTile because their builder takes both. Any other
        // or missing new-generation payload yields null and falls through to the legacy path.
        val content = when (newGenerationTile) {
            is ImageTile -> newGenerator.imageTitleTileFactory(newGenerationTile)
            is GroupTile -> newGenerator.groupTileFactory(newGenerationTile, tile)
            else -> null
        }
        if (content == null) {
            return when (tile.tileType) {
                // Both types follow one rule: with no navigation items the tile is built as a
                // highlighted category, otherwise as a category list, whichever of the two types
                // was declared.
                Tiles.TILE_TYPE_HIGHTLIGHTED_CATEGORY, Tiles.TILE_TYPE_CATEGORY_LIST -> if (tile.modelTileNavigationItemList.isEmpty()) {
                    generator.highlightedCategoryFactory(tile)
                } else {
                    generator.categoryListFactory(tile)
                }
                Tiles.TILE_TYPE_CATALOGUE -> generator.catalogueFactory(tile)
                Tiles.TILE_TYPE_SUBSCRIBE -> generator.subscribeFactory(tile)
                // Cover tiles map to null, so they are dropped without the error log below.
                Tiles.TILE_TYPE_COVER -> null
                // Tile types built by the native tiles generator
                Tiles.TILE_TYPE_LOYALTY, Tiles.TILE_TYPE_LASTSEEN -> options.nativeTilesGenerator(
                    TileBasedDataMapperScope(tile),
                    tile.tileType
                )
                Tiles.TILE_TYPE_WEB_VIEW -> generator.webViewFactory(tile)
                Tiles.TILE_TYPE_COLLECTIONS, Tiles.TILE_TYPE_FEATURED -> generator.inspirationalFactory(tile)
                Tiles.TILE_TYPE_NEW_NOW -> generator.newNowFactory(tile)
                Tiles.TILE_TYPE_KEY_TRENDS -> generator.keyTrendsFactory(tile)
                Tiles.TILE_TYPE_LIVE_SHOPPING -> generator.liveShoppingFactory(tile)
                else -> {
                    // Unknown types are logged as an error rather than thrown, so the tile is
                    // simply dropped and no exception leaves this method.
                    Timber.e(
                        IllegalArgumentException(
                            "Tile type unexpected [tileType=${tile.tileType}]"
                        )
                    )
                    null
                }
            }
        }
        return content
    }
}
