/*
 * Wraps a titled carousel of category items as a home tile. Analytics go to TileContent, while the
 * item type and title are served by a BaseCarouselTile built once at construction.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.core.bindingadapter.Simple
import com.pelmebex.activities.core.bindingadapter.TextDefinition
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CategoryCarouselItem

class CategoryListCarouselContent(
    title: String,
    override val source: CarouselDataSource<CategoryCarouselItem>,
    analytic: TileAnalytic
) : TileContent(analytic), CarouselTile<CategoryCarouselItem> {

    /**
     * The title string is wrapped as constant text, so carouselTitle keeps the value given at
     * construction, and the item type is fixed to CategoryItem whatever the source holds.
     */
    private val delegate = BaseCarouselTile(
        CarouselItemType.CategoryItem,
        source,
        Simple.ConstantText(title) as TextDefinition
    )

    override val carouselItemType: CarouselItemType
        get() = delegate.carouselItemType

    override val carouselTitle: TextDefinition
        get() = delegate.carouselTitle
}
