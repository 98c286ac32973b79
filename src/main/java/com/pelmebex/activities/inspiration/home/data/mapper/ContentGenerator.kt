package com.pelmebex.activities.inspiration.home.data.mapper

import com.pelmebex.activities.data.local.entity.ModelTile
import com.pelmebex.activities.inspiration.home.domain.model.TileContent

/**
 * One builder per legacy tile kind, each run with the ModelTile as receiver; only key trends and
 * live shopping may return null (tile not shown), the others never return
 * null.
 */
internal interface ContentGenerator {
    val keyTrendsFactory: ModelTile.() -> TileContent?
    val liveShoppingFactory: ModelTile.() -> TileContent?
    val highlightedCategoryFactory: ModelTile.() -> TileContent
    val newNowFactory: ModelTile.() -> TileContent
    val categoryListFactory: ModelTile.() -> TileContent
    val inspirationalFactory: ModelTile.() -> TileContent
    val catalogueFactory: ModelTile.() -> TileContent
    val subscribeFactory: ModelTile.() -> TileContent
    val webViewFactory: ModelTile.() -> TileContent
}
