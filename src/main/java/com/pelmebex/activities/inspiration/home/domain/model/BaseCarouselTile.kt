package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.core.bindingadapter.Simple

/**
 * Base implementation which you can delegate from [CarouselTile] implementers
 */
internal class BaseCarouselTile<T>(
    override val itemType: CarouselItemType.HomeCarouselItemType,
    override val source: CarouselDataSource<T>,
    override val title: Simple,
    subtitle: Simple? = null
) : CarouselTile<T> {
    /** No subtitle gives an empty text (TileBasics holds none as null). */
    override val subtitle: Simple = subtitle ?: Simple.ConstantText("")
}
