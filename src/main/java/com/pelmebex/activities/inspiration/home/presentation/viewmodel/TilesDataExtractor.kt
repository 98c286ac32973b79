/*
 * Describes to the adapter library's DataExtractor how tile contents relate to one another. Every
 * tile gets its identity from its analytic value, and only category lists and catalogues hand back
 * a list of nested tiles. All other tile kinds report an empty list, so they act as leaves.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import com.inqbarna.adapters.DataExtractor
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
import com.pelmebex.activities.inspiration.home.domain.model.NewNowContent
import com.pelmebex.activities.inspiration.home.domain.model.SimpleContent
import com.pelmebex.activities.inspiration.home.domain.model.SubscribeContent
import com.pelmebex.activities.inspiration.home.domain.model.TileContent
import com.pelmebex.activities.inspiration.home.domain.model.WebViewContent

/**
 * [DataExtractor] implementation to be able to define relationships between the various [TileContent]'s
 */
internal object TilesDataExtractor: DataExtractor<TileContent> {
  /**
   * The analytic value is used as is, so tiles whose analytic values are equal get the same
   * identity key.
   */
  override val TileContent.identityKey: Any?
    get() = analytic

  /**
   * This when has no else branch, so it compiles only while it covers every TileContent subtype;
   * adding a subtype breaks the build until it gets a branch here. CategoryListContent yields its
   * categories and CatalogueContent its entries, and both are read fresh on each access.
   */
  override val TileContent.children: List<TileContent>
    get() = when (this) {
      is KeyTrendsContent -> emptyList()
      is LoyaltyContent -> emptyList()
      is SubscribeContent -> emptyList()
      is SimpleContent -> emptyList()
      is HighlightedCategoryContent -> emptyList()
      is InspirationalItemContent -> emptyList()
      is InspirationalListContent -> emptyList()
      is LastSeenCarouselContent -> emptyList()
      is ImageTitleTileContent -> emptyList()
      is WebViewContent -> emptyList()
      is NewNowContent -> emptyList()
      is LiveShoppingTileContent -> emptyList()
      is BrandCarouselContent -> emptyList()
      is BigPromoTileContent -> emptyList()
      is BrandContent -> emptyList()
      is CategoryListContent -> categories
      is CatalogueContent -> entries
    }
}
