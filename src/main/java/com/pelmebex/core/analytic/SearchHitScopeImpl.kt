/*
 * Translates search state into analytic scope dimensions, turning booleans into fixed text labels
 * and nulls into empty strings or skipped writes.
 */
package com.pelmebex.core.analytic

internal class SearchHitScopeImpl(scope: AnalyticScope) : BaseHitScope<SearchHitScope>(scope), SearchHitScope {

    override fun isSearch(isSearch: Boolean) {
        scope.putDimension("user_search", if (isSearch) "si" else "no")
    }

    override fun setSearchPosition(isInsideSearch: Boolean) {
        scope.putDimension(
            "user_search_position",
            if (isInsideSearch) "buscador-externo" else "buscador-interno"
        )
    }

    /**
     * A null type writes nothing and leaves whatever the scope holds for this key; the term
     * setters instead store "" for null.
     */
    override fun setSearchType(type: SearchType?) {
        type?.let { scope.putDimension("user_type_search", it.analytic) }
    }

    /**
     * Null becomes an empty string, so this key is written on every call.
     */
    override fun setSearchTerm(term: String?) {
        scope.putDimension("search_term", term ?: "")
    }

    override fun setSearchTermNormalized(term: String?) {
        scope.putDimension("search_term_norm", term ?: "")
    }

    /**
     * The count is passed as an Int (for example 0 when there are no results), not as text.
     */
    override fun setSearchResultsNumber(n: Int) {
        scope.putDimension("search_num_results", n)
    }
}
