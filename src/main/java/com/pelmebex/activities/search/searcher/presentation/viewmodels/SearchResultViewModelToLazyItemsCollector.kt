/*
 * Adapts a collector of persistent lists so that plain lists can be emitted to it. Each list is
 * converted with toPersistentList before being forwarded.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector

class SearchResultViewModelToLazyItemsCollector<T : Any>(
    private val collector: FlowCollector<PersistentList<T>>,
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) = collector.emit(value.toPersistentList())
}
