/*
 * Records a search term at the front of the stored recent-suggestion list, keeping at most
 * MAX_ITEMS entries.
 */
package com.pelmebex.activities.search.results.domain

import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository
import kotlinx.coroutines.flow.firstOrNull
import java.util.Locale
import javax.inject.Inject

class AddRecentSuggestionUseCase @Inject constructor(
    private val suggestionRepository: SuggestionRepository
) {

    suspend operator fun invoke(item: String) {
        // An empty flow falls back to an empty list.
        val actualList = suggestionRepository.getRecents(MAX_ITEMS).firstOrNull() ?: emptyList()
        // setOf keeps insertion order and drops duplicates, so a repeated term moves to the front:
        // "Shoe " with [a, shoe] gives [shoe, a].
        val newList = setOf("${item.lowercase(Locale.ROOT).trim()}", *actualList.toTypedArray())
        suggestionRepository.storeRecents(newList.take(MAX_ITEMS))
    }

    companion object {
        const val MAX_ITEMS = 5
    }

}
