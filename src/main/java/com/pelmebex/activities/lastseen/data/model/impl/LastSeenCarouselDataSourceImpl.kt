/*
 * Supplies recently seen garments to a carousel by streaming up to numItems DAO entries, bounded
 * by a date from limitDateSource, and mapping each entity to a SimpleGarment. Extra-item loading
 * is not offered.
 */
package com.pelmebex.activities.lastseen.data.model.impl

import com.pelmebex.activities.inspiration.home.domain.model.CarouselDataSource
import com.pelmebex.activities.inspiration.home.domain.model.MRL
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao
import com.pelmebex.activities.lastseen.data.mapper.LastSeenDomainMapper
import com.pelmebex.core.domain.model.garment.SimpleGarment
import org.reactivestreams.Publisher
import java.util.Date

internal class LastSeenCarouselDataSourceImpl(private val dao: LastSeenDao,
                                              private val numItems: Int,
                                              private val limitDateSource: () -> Date) : CarouselDataSource<SimpleGarment> {

  /**
   * We don't have any extra items to load, we load all of it now.
   */
  private val loadExtraItems: MRL? = null

  override val items: Publisher<List<SimpleGarment>>
    get() = createItemStream()

  private fun createItemStream(): Publisher<List<SimpleGarment>> {
    // limitDateSource is called each time items is read, so every new stream uses a freshly
    // computed date rather than one fixed at construction.
    return dao.getEntriesStream(numItems, limitDateSource())
        .map { it.map { e -> LastSeenDomainMapper.fromEntity(e) } }
  }

  override fun getLoadExtraItems(): MRL? = loadExtraItems

}
