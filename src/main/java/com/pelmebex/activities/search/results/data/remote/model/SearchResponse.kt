/*
 * Carries one search reply: required products and byReference flag, with brand and aggregation
 * fields defaulting to null.
 */
package com.pelmebex.activities.search.results.data.remote.model

data class SearchResponse(
    val brand: String? = null,
    val products: List<ProductInfo>,
    val byReference: Boolean,
    val brandsWithResults: List<BrandAggregationInfo>? = null,
    val facets: List<FacetAggregationInfo>? = null,
    val appliedFacetFilters: List<String>? = null,
)
