/*
 * Retrofit interface that POSTs one request for a shop, with the shop id filled into the path, and
 * returns an unexecuted call whose body parses into recommendation strings.
 */
package com.pelmebex.activities.match.data.recommendations.remote

import com.pelmebex.activities.match.data.recommendations.entity.RecommsRequest
import com.pelmebex.activities.match.data.recommendations.remote.model.RecommendationResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RecommendationsApi {

    @POST("/v1/mango-match/{shopId}/recommendations")
    fun fetchRecommendations(
        @Path("shopId") shopId: String,
        @Body request: RecommsRequest
    ): Call<RecommendationResponse>
}
