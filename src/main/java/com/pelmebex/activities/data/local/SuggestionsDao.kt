/*
 * Declares access to stored suggestions: a suspending lookup filtered by query and limit, a
 * Flowable stream of the list, and save and clear operations.
 */
package com.pelmebex.activities.data.local

import com.pelmebex.activities.data.local.entity.Suggestion
import io.reactivex.Flowable

interface SuggestionsDao {
    //coroutines
    suspend fun getSuggestions(query: String?, limit: Long?): List<Suggestion>

    //rx
    fun getSuggestionsStream(): Flowable<out List<Suggestion>>

    //save
    fun saveSuggestion(suggestion: Suggestion)

    fun clearSuggestions()
}
