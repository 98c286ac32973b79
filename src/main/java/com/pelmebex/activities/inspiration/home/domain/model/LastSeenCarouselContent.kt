/*
 * Defines the carousel tile of recently viewed garments, delegating carousel behaviour to a
 * BaseCarouselTile.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.model.garment.SimpleGarment

/**
 * Unlike the other carousels, its title comes from a string resource rather than caller text, and
 * no subtitle is passed.
 */
class LastSeenCarouselContent(
        source: CarouselDataSource<SimpleGarment>,
        tileAnalytic: TileAnalytic
) : TileContent(tileAnalytic),
    CarouselTile<SimpleGarment> by BaseCarouselTile(
        CarouselItemType.HomeCarouselItemType.LastSeenItem,
        source,
        Simple.ResourceString(R.string.home_lastViewed))
