/*
 * Retrofit interface for fetching suggestions. Each call sends the keyword and a scope as query
 * parameters and returns an unexecuted Call.
 */
package com.pelmebex.activities.search.base.data.remote

import com.pelmebex.activities.search.base.data.remote.model.SuggestionResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API model for getting suggestions.
 */
interface SuggestionsAPI {

    @GET("ws-search/mango/json")
    fun getSuggestions(
        @Query("search") keyword: String,
        @Query("scope") scope: String,
    ): Call<SuggestionResponse>

    companion object {
        const val SUGGESTION_SCOPE = "//catalog01/"
    }
}
