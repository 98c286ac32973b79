/*
 * Home tile for a carousel of brands: it builds a BaseCarouselTile fixed to the Brand item type
 * with the given title and source, and forwards every CarouselTile property to it.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.core.bindingadapter.Simple

/**
 * Home tile representing a list of Brands.
 */
class BrandCarouselContent(
    analytic: TileAnalytic,
    title: Simple,
    tiles: CarouselDataSource<BrandContent>
) : TileContent(analytic), CarouselTile<BrandContent> {

    /**
     * No subtitle is passed, so subtitle always reads as an empty constant text.
     */
    private val carousel = BaseCarouselTile(CarouselItemType.HomeCarouselItemType.Brand, tiles, title)

    override fun toString(): String = "BrandCarouselContent"

    override val itemType: CarouselItemType.HomeCarouselItemType get() = carousel.itemType
    override val source: CarouselDataSource<BrandContent> get() = carousel.source
    override val subtitle: Simple get() = carousel.subtitle
    override val title: Simple get() = carousel.title
}
