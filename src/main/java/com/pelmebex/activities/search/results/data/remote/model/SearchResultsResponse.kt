/*
 * Pairs search filters with result products grouped under string keys in a map.
 */
package com.pelmebex.activities.search.results.data.remote.model

data class SearchResultsResponse(
    val filters: List<SearchFilterResponse>,
    val items: Map<String, List<SearchResultProductResponse>>
)
