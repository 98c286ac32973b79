/*
 * Turns each upstream emission, expected to be a list of ids, into a persistent set before
 * forwarding it, so duplicate ids collapse.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.product.domain.model.BasicId
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.FlowCollector

class PersistentSetCollector(
    private val collector: FlowCollector<PersistentSet<BasicId>>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) =
        collector.emit((value as List<BasicId>).toPersistentSet())
}
