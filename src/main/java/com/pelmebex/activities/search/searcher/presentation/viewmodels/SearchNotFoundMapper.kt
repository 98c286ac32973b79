/*
 * Replaces a search resource with a not-found error when the flag is set; otherwise it returns the
 * resource unchanged.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.activities.search.results.domain.error.SearchNotFoundException
import com.pelmebex.core.resource.Resource

private class SearchNotFoundMapper {
    suspend operator fun invoke(
        it: Resource<SearchQueryResult>,
        notFound: Boolean,
    ) = if (notFound) {
        // The incoming resource, even a Success, is discarded.
        Resource.Error(SearchNotFoundException())
    } else it

}
