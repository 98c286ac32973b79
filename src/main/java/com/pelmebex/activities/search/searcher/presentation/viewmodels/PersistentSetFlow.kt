/*
 * Exposes an untyped upstream flow as a flow of persistent id sets. Every collection is routed
 * through a PersistentSetCollector that wraps the caller's collector.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.product.domain.model.BasicId
import kotlinx.collections.immutable.PersistentSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersistentSetFlow(private val flow: Flow<*>) : Flow<PersistentSet<BasicId>> {

    override suspend fun collect(collector: FlowCollector<PersistentSet<BasicId>>) =
        flow.collect(PersistentSetCollector(collector))
}
