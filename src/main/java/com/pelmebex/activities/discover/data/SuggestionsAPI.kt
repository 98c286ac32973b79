/*
 * Declares a Retrofit GET endpoint that sends a keyword and a scope as query parameters and
 * returns an unexecuted Call for the suggestions response.
 */
package com.pelmebex.activities.discover.data

import com.pelmebex.activities.discover.data.model.FredhopperSuggestionsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SuggestionsAPI {

    @GET("ws-search/mango/json")
    fun getSuggestions(
        @Query("search") keyword: String,
        @Query("scope") scope: String
    ): Call<FredhopperSuggestionsResponse>

    companion object {
        // Scope value callers can pass to getSuggestions; the interface itself never applies it.
        const val SUGGESTION_SCOPE = "//catalog01/"
    }
}
