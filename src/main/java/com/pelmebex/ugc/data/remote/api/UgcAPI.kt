package com.pelmebex.ugc.data.remote.api

import com.pelmebex.ugc.data.remote.model.UgcResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Customer photos of one client album (relative to the photoslurp clients/ base URL), filtered to
 * the photos tagged with one product.
 */
interface UgcAPI {

    @GET("{album}/photos/")
    suspend fun getClientPhotos(
        @Path("album") album: String,
        @Query("product_id") productId: String,
    ): UgcResponse
}
