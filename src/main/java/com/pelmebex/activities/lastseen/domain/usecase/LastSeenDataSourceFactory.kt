package com.pelmebex.activities.lastseen.domain.usecase

import com.pelmebex.activities.inspiration.home.domain.model.CarouselDataSource
import com.pelmebex.core.domain.model.garment.SimpleGarment

import io.reactivex.Flowable

interface LastSeenDataSourceFactory {

    /**
     * Create data source that emits a [Boolean] when changes.
     */
    fun createAvailabilityCheck(): Flowable<Boolean>

    /**
     * LastSeenData source that returns [SimpleGarment].
     *
     * @param maxItems Specify a maximum number of items.
     * @return An instance of [CarouselDataSource].
     */
    fun createDataSource(maxItems: Int): CarouselDataSource<SimpleGarment>

    companion object {
        // Integer.MIN_VALUE is a value no real item count can take, so it cannot clash with a
        // genuine maxItems.
        const val ANY_SIZE = Integer.MIN_VALUE
    }

}
