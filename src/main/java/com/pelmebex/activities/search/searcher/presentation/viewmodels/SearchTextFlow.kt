/*
 * Exposes an untyped upstream flow as a flow of search strings by collecting it through a
 * SearchTextCollector.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTextFlow(private val flow: Flow<*>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) =
        flow.collect(SearchTextCollector(collector))
}
