/*
 * Serializable types for search: results carry brand, query and origin, while filters takes no
 * arguments.
 */
package com.pelmebex.activities.search.results.presentation

import com.pelmebex.activities.search.base.presentation.SearchType
import kotlinx.serialization.Serializable

@Serializable
object SearchGraph {
    @Serializable
    data class Results(val brand: String, val query: String, val origin: SearchType)

    @Serializable
    object Filters
}
