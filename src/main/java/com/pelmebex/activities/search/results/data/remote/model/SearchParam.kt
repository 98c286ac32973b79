/*
 * Search request parameters as one value; only facets and facetFilters are optional, defaulting to
 * false and null.
 */
package com.pelmebex.activities.search.results.data.remote.model

data class SearchParam(
    val queryText: String,
    val channel: String,
    val country: String,
    val language: String,
    val brand: String,
    val brandAggregation: Boolean,
    val page: Int,
    val pageSize: Int,
    val facets: Boolean = false,
    val facetFilters: List<String>? = null
)
