/*
 * Declares the last-seen repository: record a view, delete entries by date or entirely, and read
 * up to maxItems entries once or as a Flow.
 */
package com.pelmebex.activities.lastseen.domain.model

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleItem
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface LastSeenRepo {
    /**
     * seenAt defaults to a new Date at each call, so omitting it records the call's moment.
     */
    suspend fun createLastSeenEntry(productId: String, colorId: String, lookId: String?, seenAt: Date = Date())

    suspend fun deleteOlderThan(limitTime: Date)

    suspend fun deleteAll()

    suspend fun getLastSeenItems(maxItems: Int): List<BasicId>

    fun getLastSeenList(maxItems: Int): Flow<List<SimpleItem>>
}
