/*
 * Retrofit interface for the similars endpoint, returning a Call of item previews.
 */
package com.pelmebex.activities.similaritems.data.remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SimilarItemsAPI {

    /**
     * URL order is country, language, garment, colour, unlike the parameter order; each is bound
     * by name.
     */
    @GET("/similars/v1/{countryIso}/{langIso}/{garmentId}/{colorId}")
    fun getSimilarItemsFor(
        @Path("garmentId") garmentId: String,
        @Path("colorId") colorId: String,
        @Path("countryIso") countryIso: String,
        @Path("langIso") languageIso: String
    ): Call<List<SimilarItemPreview>>

}
