package com.pelmebex.activities.core.analytic

/**
 * A null search type is skipped, while null terms are sent as empty strings.
 */
interface SearchHitScope : HitScope<SearchHitScope> {
    fun setSearchPosition(isInsideSearch: Boolean)

    fun isSearch(isSearch: Boolean)

    fun setSearchResultsNumber(n: Int)

    fun setSearchType(type: SearchType?)

    /**
     * @param term current term searched
     */
    fun setSearchTerm(term: String?)

    /**
     * @param term normalized term searched
     */
    fun setSearchTermNormalized(term: String?)
}
