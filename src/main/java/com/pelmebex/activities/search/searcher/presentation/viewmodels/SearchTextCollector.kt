/*
 * Takes the first element of each upstream pair as text, emitting an empty string for null.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector

class SearchTextCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = collector.emit(
        (value as Pair<String, *>?)?.first ?: ""
    )

}
