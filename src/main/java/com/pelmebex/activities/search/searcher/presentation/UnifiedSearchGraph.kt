/*
 * Declares serializable search and filters destinations, with Navigator extensions to reach each,
 * callable only where UnifiedSearchGraph is in scope.
 */
package com.pelmebex.activities.search.searcher.presentation

import com.pelmebex.navigator.Navigator
import kotlinx.serialization.Serializable

@Serializable
object UnifiedSearchGraph {

    @Serializable
    object Search

    @Serializable
    object Filters

    fun Navigator.navigateToSearch() {
        navigate(Search)
    }

    fun Navigator.navigateToResultsFilters() {
        navigate(Filters)
    }
}
