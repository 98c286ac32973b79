/*
 * Serves search suggestions from a remote API and keeps recent searches in a DataStore. Remote
 * results are flattened and capped per call. Recents are saved as a whole list and read back as a
 * capped flow.
 */
package com.pelmebex.activities.search.base.data

import androidx.datastore.core.DataStore

import com.pelmebex.activities.search.base.data.local.model.SuggestionList
import com.pelmebex.activities.search.base.data.remote.SuggestionsAPI
import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository
import com.pelmebex.core.network.await

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SuggestionRepositoryImpl(
    private val remote: SuggestionsAPI,
    private val local: DataStore<SuggestionList>
) : SuggestionRepository {

    /**
     * Terms are joined group by group and then truncated. For example, groups [a, b] and [c] with
     * max 2 give [a, b]. A negative max makes take throw.
     */
    override suspend fun getSuggestions(
        query: String,
        countryData: String,
        max: Int
    ): List<String> =
        remote.getSuggestions(query, "//catalog01/$countryData")
            .await()
            .suggestionGroups
            .flatMap { it.suggestions.map { suggestion -> suggestion.searchTerm } }
            .take(max)

    override suspend fun storeRecents(list: List<String>) {
        // The stored list is replaced as a whole, and earlier contents are discarded.
        local.updateData { SuggestionList(list) }
    }

    /**
     * Each DataStore emission is cut to max entries, and a negative max throws.
     */
    override fun getRecents(max: Int): Flow<List<String>> =
        local.data.map { it.list.take(max) }
}
