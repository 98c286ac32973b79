/*
 * Declares the search hit setters; the term and type may be null, while the result count and both
 * flags are required.
 */
package com.pelmebex.core.analytic

interface SearchHitScope : HitScope<SearchHitScope> {

    fun setSearchTermNormalized(term: String?)
    fun setSearchResultsNumber(n: Int)
    fun isSearch(isSearch: Boolean)
    fun setSearchPosition(isInsideSearch: Boolean)
    fun setSearchType(type: SearchType?)
    fun setSearchTerm(term: String?)
}
