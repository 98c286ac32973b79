/*
 * Declares the Retrofit call that POSTs a TreeRequest to the products endpoint, with the id filled
 * into the path, and returns a TreeResponse.
 */
package com.pelmebex.activities.match.data.tree.remote

import com.pelmebex.activities.match.data.tree.entity.TreeRequest
import com.pelmebex.activities.match.data.tree.remote.model.TreeResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface MatchTreeApi {

    @POST("v1/mango-match/{id}/products")
    fun fetchTree(
        @Path("id") id: String?,
        @Body request: TreeRequest
    ): Call<TreeResponse>
}
