/*
 * Wraps a flow of item state lists so that its collectors receive persistent lists instead.
 * Collection is delegated, and each upstream list goes through the lazy items collector for
 * conversion.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState

import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchResultViewModelToLazyItemsFlow(
    private val flow: Flow<List<ItemState<SimpleProductItem, SimpleItem>>>,
) : Flow<PersistentList<ItemState<SimpleProductItem, SimpleItem>>> {
    override suspend fun collect(collector: FlowCollector<PersistentList<ItemState<SimpleProductItem, SimpleItem>>>) {
        // Nothing runs until collect is called, and each call collects the wrapped flow again.
        flow.collect(SearchResultViewModelToLazyItemsCollector(collector))
    }
}
