/*
 * Contract for search suggestions: suspending lookups capped by max, recent terms exposed as a
 * Flow, and storing recent terms.
 */
package com.pelmebex.activities.search.base.domain.repository

import kotlinx.coroutines.flow.Flow

interface SuggestionRepository {
    suspend fun getSuggestions(query: String, countryData: String, max: Int): List<String>
    fun getRecents(max: Int): Flow<List<String>>
    suspend fun storeRecents(terms: List<String>)
}
