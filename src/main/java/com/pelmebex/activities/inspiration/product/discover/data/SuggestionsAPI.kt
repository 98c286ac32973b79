/*
 * Retrofit interface for keyword suggestions; callers build the scope value by appending a locale
 * descriptor to SUGGESTION_SCOPE.
 */
package com.pelmebex.activities.inspiration.product.discover.data

import com.pelmebex.activities.inspiration.product.discover.data.model.FredhopperSuggestionsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SuggestionsAPI {

    @GET("ws-search/mango/json")
    fun getSuggestions(@Query("search") keyword: String, @Query("scope") scope: String): Call<FredhopperSuggestionsResponse>

    companion object {
        // Only a prefix; the full scope also needs the locale descriptor appended.
        const val SUGGESTION_SCOPE = "//catalog01/"
    }
}
