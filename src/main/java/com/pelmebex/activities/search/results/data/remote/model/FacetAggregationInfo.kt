/*
 * Response model pairing a facet value with its result count.
 */
package com.pelmebex.activities.search.results.data.remote.model

data class FacetAggregationInfo(val facet: String, val numResults: Int)
