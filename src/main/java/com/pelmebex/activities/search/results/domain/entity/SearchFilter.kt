/*
 * Search filter of one type, holding its shop filter options.
 */
package com.pelmebex.activities.search.results.domain.entity

data class SearchFilter(
    val type: String,
    val shops: List<ShopFilter>
)
