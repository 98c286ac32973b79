/*
 * Retrofit endpoint for product search: country and language fill the path, searchTerm becomes a
 * query parameter, and the returned Call runs only when executed or enqueued.
 */
package com.pelmebex.activities.search.results.data.remote

import com.pelmebex.activities.search.results.data.remote.model.SearchResultsResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SearchResultsApi {

    @GET("ws-product-searcher/search/shop/{country}/{language}")
    fun search(
        @Path("country") countryIso: String,
        @Path("language") languageIso: String,
        @Query("searchTerm") searchTerm: String
    ): Call<SearchResultsResponse>
}
