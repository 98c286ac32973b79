/*
 * Defines a carousel tile of category items whose carousel behaviour comes from a BaseCarouselTile
 * fixed to the InspirationalItem type.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CategoryCarouselItem
import com.pelmebex.core.bindingadapter.Simple

/**
 * A null subtitle stays null rather than becoming empty constant text.
 */
class InspirationalListContent(
        source: CarouselDataSource<CategoryCarouselItem>,
        analytic: TileAnalytic,
        title: String,
        subtitle: String?
) : TileContent(analytic),
    CarouselTile<CategoryCarouselItem> by BaseCarouselTile(
        CarouselItemType.HomeCarouselItemType.InspirationalItem,
        source,
        Simple.ConstantText(title),
        subtitle?.let { Simple.ConstantText(it) }
)
