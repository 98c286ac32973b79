/*
 * Exposes attribution data backed by a named Paper book; both getters build fresh objects on every
 * read.
 */
package com.pelmebex.activities.core.analytic.impl

import com.pelmebex.activities.core.analytic.AnalyticDataContainer
import com.pelmebex.activities.core.analytic.AttributionData
import io.paperdb.Book
import io.paperdb.Paper
import javax.inject.Inject

class AnalyticDataContainerImpl @Inject constructor() : AnalyticDataContainer {

    /**
     * Each read returns a new AttributionDataImpl over the current book, and nothing is cached
     * here.
     */
    override val attributionData: AttributionData
        get() = AttributionDataImpl(container)

    private val container: Book
        get() = Paper.book(DB_NAME)

    companion object {
        private const val DB_NAME = "analytic_data_container"
    }
}
