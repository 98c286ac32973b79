/*
 * Collects a flow of optional query and type pairs with SearchResultViewModelQueryCollector. That
 * collector writes null, Loading or fetched results to the given collector.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.activities.search.base.presentation.SearchType
import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.core.resource.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun Flow<Pair<String, SearchType>?>.transformQueryToResult(
    collector: FlowCollector<Resource<SearchQueryResult>?>,
    model: SearchResultViewModel,
) {
    // Suspends until the upstream query flow completes or the coroutine is cancelled.
    collect(SearchResultViewModelQueryCollector(collector, model))
}
