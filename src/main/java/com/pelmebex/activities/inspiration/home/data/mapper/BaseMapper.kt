package com.pelmebex.activities.inspiration.home.data.mapper

import com.pelmebex.activities.data.local.entity.ModelTile
import com.pelmebex.activities.inspiration.home.data.model.newgen.GroupTile
import com.pelmebex.activities.inspiration.home.data.model.newgen.ImageTile
import com.pelmebex.activities.inspiration.home.domain.model.TileContent

import timber.log.Timber

/**
 * Maps one stored tile to displayable content, or null when the tile should not be shown.
 */
internal class BaseMapper(
    private val options: MapperOptions,
    private val generator: ContentGenerator,
    private val newGenerator: NewTilesContentGenerator
) : ModelTileMapper {

    override fun invoke(tile: ModelTile): TileContent? {

        val newGenerationTile = tile.newGenerationTile
        // Any other new-generation tile, or none, yields null here and falls back to the tileType
        // switch.
        val content = when (newGenerationTile) {
            is ImageTile -> newGenerator.imageTitleTileFactory(newGenerationTile)
            is GroupTile -> newGenerator.groupTileFactory(newGenerationTile, tile)
            else -> null
        }
        // New-generation content wins; tileType is read only when it produced nothing.
        if (content == null) {
            return when (tile.tileType) {
                // Types 1 and 7 with no navigation items become a highlighted category, otherwise
                // a category list.
                1, 7 -> if (tile.modelTileNavigationItemList.isEmpty()) {
                    generator.highlightedCategoryFactory(tile)
                } else {
                    generator.categoryListFactory(tile)
                }
                2 -> generator.catalogueFactory(tile)
                8 -> generator.subscribeFactory(tile)
                // Type 10 yields no content and is not logged.
                10 -> null
                // Tile types built by the native tiles generator
                11, 18 -> options.nativeTilesGenerator(
                    TileBasedDataMapperScope(tile),
                    tile.tileType
                )
                12 -> generator.webViewFactory(tile)
                13, 14 -> generator.inspirationalFactory(tile)
                15 -> generator.newNowFactory(tile)
                16 -> generator.keyTrendsFactory(tile)
                19 -> generator.liveShoppingFactory(tile)
                else -> {
                    // Unknown types are logged rather than thrown, so one bad tile drops out
                    // instead of failing the whole mapping.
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
