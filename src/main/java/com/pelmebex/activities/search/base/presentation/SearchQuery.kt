/*
 * Carries one search: brand, query text and entry type.
 */
package com.pelmebex.activities.search.base.presentation

data class SearchQuery(
    val brand: String,
    val query: String,
    val type: SearchType
) {
    /**
     * Only the first eight characters are checked, so "1234" and "" both give true.
     */
    val isByReference: Boolean =
        query.take(8).all { it.isDigit() }

    companion object {
        fun initial(): SearchQuery =
            SearchQuery(
                brand = "",
                query = "",
                type = SearchType.UNDEFINED
            )
    }
}
