/*
 * Response model pairing a brand name with its result count.
 */
package com.pelmebex.activities.search.results.data.remote.model

data class BrandAggregationInfo(val brand: String, val numResults: Int)
