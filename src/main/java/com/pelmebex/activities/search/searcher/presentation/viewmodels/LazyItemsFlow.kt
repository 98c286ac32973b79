/*
 * Wraps an untyped flow so that collecting it yields lazy item states. Each upstream value is
 * handed to a LazyItemsCollector bound to the same view model.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.LazyStateItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LazyItemsFlow(
    private val flow: Flow<*>,
    private val searchViewModel: SearchResultViewModel
) : Flow<LazyStateItems<SimpleProductItem, SimpleItem>> {

    /**
     * Completion and exceptions of the upstream collect propagate unchanged to the caller.
     */
    override suspend fun collect(collector: FlowCollector<LazyStateItems<SimpleProductItem, SimpleItem>>) =
        flow.collect(
            LazyItemsCollector(
                collector,
                searchViewModel
            )
        )
}
