package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType

/**
 * Home tile representing a list of items as a carousel, allowing the user to navigate easily
 * inside the list
 */
interface CarouselTile<T> : TileBasics {
    /**
     * Which kind of item this carousel shows.
     */
    val itemType: CarouselItemType.HomeCarouselItemType

    /**
     * Items plus an optional MRL for more.
     */
    val source: CarouselDataSource<T>
}
