package com.pelmebex.product.data.remote.model

/**
 * Filter response, contains the facets to filter by and the items
 */
data class FilterResponse(
    val filters: List<FilterTypeResponse>,
    val generic: Map<String, Map<String, List<String>>> = emptyMap(),
    val items: Map<String, ItemProduct> = emptyMap()
)
