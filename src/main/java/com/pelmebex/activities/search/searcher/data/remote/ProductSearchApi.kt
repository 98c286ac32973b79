/*
 * Declares the Retrofit endpoints for product search: a GET autocomplete returning suggestion
 * strings, and a POST search that sends a SearchParam body and may yield a null SearchResponse.
 */
package com.pelmebex.activities.search.searcher.data.remote

import com.pelmebex.activities.search.results.data.remote.model.SearchParam
import com.pelmebex.activities.search.results.data.remote.model.SearchResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductSearchApi {

    @GET("ws/30m/mng-api-search-autocomplete/complete")
    fun getAutoComplete(
        @Query("locale") locale: String,
        @Query("query") query: String,
        @Query("n") numResult: Int,
    ): Call<List<String>>

    @POST("ws/5m/mng-api-search-retrieval/v1/search")
    fun searchProducts(
        @Body params: SearchParam,
    ): Call<SearchResponse?>
}
