package com.pelmebex.activities.inspiration.home.domain.model

import org.reactivestreams.Publisher

/**
 * Source of information for a carousel.
 */
interface CarouselDataSource<T> {
    /**
     * Items of this carousel.
     */
    val items: Publisher<List<T>>

    /**
     * MRL to load more items for this carousel, or null when there is none
     */
    val loadExtraItems: MRL?
}
