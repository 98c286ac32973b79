/*
 * Writes search-related values as dimensions on the scope inherited from BaseHitScope, one
 * dimension per setter.
 */
package com.pelmebex.activities.core.analytic

internal class SearchHitScopeImpl (scope: AnalyticScope) : BaseHitScope<SearchHitScope>(scope), SearchHitScope {

    override fun isSearch(isSearch: Boolean) {
        scope.putDimension("user_search", if (isSearch) "si" else "no")
    }

    override fun setSearchPosition(isInsideSearch: Boolean) {
        scope.putDimension("user_search_position", if (isInsideSearch) "buscador-externo" else "buscador-interno")
    }

    override fun setSearchType(type: SearchType?) {
        // A null type skips the write, so any earlier search type stays in place.
        type?.analytic?.let {
            scope.putDimension("user_type_search", it)
        }
    }

    override fun setSearchTerm(term: String?) {
        // Null is written as an empty value rather than removing the dimension.
        scope.putDimension("search_term", term ?: "")

    }

    override fun setSearchTermNormalized(term: String?) {
        scope.putDimension("search_term_norm", term ?: "")

    }

    override fun setSearchResultsNumber(n: Int) {
        scope.putDimension("search_num_results", n)
    }

}
