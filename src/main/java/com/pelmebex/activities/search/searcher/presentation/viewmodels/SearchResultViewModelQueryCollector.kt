/*
 * Turns each emitted search query and type pair into results for a downstream collector. A null
 * pair emits null and clears filters. Any other pair emits Loading, clears filters, then sends
 * what fetchResults returns.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.activities.search.base.presentation.SearchType
import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.core.resource.Resource

import kotlinx.coroutines.flow.FlowCollector

class SearchResultViewModelQueryCollector(
    private val collector: FlowCollector<Resource<SearchQueryResult>?>,
    private val model: SearchResultViewModel,
) : FlowCollector<Pair<String, SearchType>?> {
    override suspend fun emit(value: Pair<String, SearchType>?) {
        // A null pair emits null so the state shows nothing, and it returns before any fetch.
        value ?: run {
            collector.emit(null)
            model.clearFilters()
            return
        }

        collector.emit(Resource.Loading)
        model.clearFilters()
        collector.emit(value.run {
            // The current brand is read after clearFilters has run, so it reflects whatever that
            // call left behind.
            model.fetchResults(
                first,
                second,
                model.getCurrentBrand()
            )
        })
    }
}
