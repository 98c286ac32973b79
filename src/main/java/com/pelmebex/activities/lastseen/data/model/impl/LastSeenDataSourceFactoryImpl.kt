/*
 * Builds last-seen carousel sources and an availability check over the shared DAO, both bounded by
 * computeLimitDate.
 */
package com.pelmebex.activities.lastseen.data.model.impl

import com.pelmebex.activities.inspiration.home.domain.model.CarouselDataSource
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao
import com.pelmebex.activities.lastseen.domain.usecase.LastSeenDataSourceFactory
import com.pelmebex.activities.lastseen.domain.usecase.computeLimitDate
import com.pelmebex.core.domain.model.garment.SimpleGarment
import io.reactivex.Flowable

internal class LastSeenDataSourceFactoryImpl(private val dao: LastSeenDao,
                                             private val minItemsRequired: Int) : LastSeenDataSourceFactory {

  override fun createDataSource(maxItems: Int): CarouselDataSource<SimpleGarment> {
    // Passing the function reference defers computing the date until each stream is created.
    return LastSeenCarouselDataSourceImpl(dao, maxItems, ::computeLimitDate)
  }

  /**
   * The date is computed once, when this Flowable is built. At least one entry is always required:
   * minItemsRequired 0 needs 1 entry, 5 needs 5.
   */
  override fun createAvailabilityCheck(): Flowable<Boolean> = dao.countEntriesStream(computeLimitDate())
      .map { it >= Math.max(1, minItemsRequired) }

}
