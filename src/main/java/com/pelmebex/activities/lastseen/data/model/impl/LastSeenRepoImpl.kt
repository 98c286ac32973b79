/*
 * Records viewed products through LastSeenDao and reads them back. Each create call inserts one
 * entity, and deletions go either by cutoff date or over the whole table. Reads return either a
 * one-shot BasicId list made by LastSeenDomainMapper or a Flow of SimpleItem lists built inline.
 * Both reads give the DAO maxItems and the date from computeLimitDate.
 */
package com.pelmebex.activities.lastseen.data.model.impl

import com.pelmebex.activities.lastseen.data.dao.LastSeenDao
import com.pelmebex.activities.lastseen.data.mapper.LastSeenDomainMapper
import com.pelmebex.activities.lastseen.data.model.LastSeenEntity
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import com.pelmebex.activities.lastseen.domain.usecase.computeLimitDate
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.Date
import javax.inject.Inject

class LastSeenRepoImpl @Inject constructor(
    private val dao: LastSeenDao,
) : LastSeenRepo {

    override suspend fun createLastSeenEntry(productId: String, colorId: String, lookId: String?, seenAt: Date) {
        dao.insert(
            LastSeenEntity(
                productId = productId,
                colorId = colorId,
                // Entries without a look are stored with look id "00"
                lookId = lookId ?: "00",
                timestamp = seenAt,
            )
        )
    }

    override suspend fun deleteOlderThan(limitTime: Date) {
        dao.dropEntriesBefore(limitTime)
    }

    override suspend fun deleteAll() {
        // Only this method switches to Dispatchers.IO; the other DAO calls run in the caller's
        // coroutine context.
        withContext(Dispatchers.IO) { dao.clearTable() }
    }

    override suspend fun getLastSeenItems(maxItems: Int): List<BasicId> =
        dao.getEntries(maxItems, computeLimitDate()).map { LastSeenDomainMapper.fromEntity(it) }

    /**
     * computeLimitDate runs once, when this Flow is built, so every later emission is queried with
     * that same date rather than a fresh one.
     */
    override fun getLastSeenList(maxItems: Int): Flow<List<SimpleItem>> =
        dao.getEntriesFlow(maxItems, computeLimitDate()).map { listEntities ->
            listEntities.map { SimpleItem(it.let { entity -> BasicId(entity.productId, entity.colorId, entity.lookId) }) }
        }

}
