/*
 * Converts a results destination into a SearchQuery, mapping its origin to the type.
 */
@file:JvmName("SearchQueryKt")

package com.pelmebex.activities.search.base.presentation

import com.pelmebex.activities.search.results.presentation.SearchGraph

fun SearchGraph.Results.toSearchQuery(): SearchQuery = SearchQuery(
    brand = this.brand,
    query = this.query,
    type = this.origin
)
