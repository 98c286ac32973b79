/*
 * Declares the Retrofit endpoint that fetches complete-look previews for one garment and colour,
 * with country and language as path segments.
 */
package com.pelmebex.activities.completelook.data.remote.api

import com.pelmebex.activities.completelook.data.remote.model.CompleteLookPreview
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CompleteLookAPI {
    @GET("completelook/v1/{countryIso}/{langIso}/{garmentId}/{colorId}")
    fun getCompleteLook(
        @Path("countryIso") countryIso: String,
        @Path("langIso") langIso: String,
        @Path("garmentId") garmentId: String,
        @Path("colorId") colorId: String,
        @Query("look") lookId: String?
    ): Call<List<CompleteLookPreview>>
}
