package com.pelmebex.activities.search.searcher.presentation.viewmodels

import com.pelmebex.activities.search.base.presentation.SearchType

/**
 * Holds no state, so one instance can serve every call.
 */
private class SearchPairSelector {

    /**
     * Devuelve el par recibido; el flag no se usa.
     */
    suspend operator fun invoke(navArgs: Pair<String, SearchType>, useRemote: Boolean) = navArgs
}
