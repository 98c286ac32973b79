/*
 * Implements ContentGenerator by taking each legacy tile builder as a constructor lambda, so
 * callers assemble the whole set of builders when they construct it. The key trends and live
 * shopping builders may return null, and the others must return content.
 */
package com.pelmebex.activities.inspiration.home.data.mapper

import com.pelmebex.activities.data.local.entity.ModelTile
import com.pelmebex.activities.inspiration.home.domain.model.TileContent

internal class FactoriesGenerator(
    override val keyTrendsFactory: ModelTile.() -> TileContent?,
    override val liveShoppingFactory: ModelTile.() -> TileContent?,
    override val highlightedCategoryFactory: ModelTile.() -> TileContent,
    override val newNowFactory: ModelTile.() -> TileContent,
    override val categoryListFactory: ModelTile.() -> TileContent,
    override val inspirationalFactory: ModelTile.() -> TileContent,
    override val catalogueFactory: ModelTile.() -> TileContent,
    override val subscribeFactory: ModelTile.() -> TileContent,
    override val webViewFactory: ModelTile.() -> TileContent
) : ContentGenerator
