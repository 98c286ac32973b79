/*
 * Adapts an untyped flow of search resources into lazy item states. Each emission is cast to a
 * search resource and forwarded downstream, either as the view model's lazy items or as an empty
 * state.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.core.resource.Resource
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.LazyStateItems
import com.pelmebex.product.ui.manager.emptySimpleLazyStateItems
import kotlinx.coroutines.flow.FlowCollector

class LazyItemsCollector(
    private val collector: FlowCollector<LazyStateItems<SimpleProductItem, SimpleItem>>,
    private val searchViewModel: SearchResultViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Anything other than Success, including null, forwards an empty lazy state. For Success,
        // with(searchViewModel) supplies the receiver for toLazyItems.
        val resource = value as Resource<SearchQueryResult>?
        collector.emit(
            if (resource is Resource.Success)
                with(searchViewModel) { resource.data.filteredItems.toLazyItems() }
            else
                emptySimpleLazyStateItems()
        )
    }
}
