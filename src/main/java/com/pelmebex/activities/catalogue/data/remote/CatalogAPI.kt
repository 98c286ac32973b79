/*
 * Retrofit endpoint that GETs catalog data from a full caller-supplied URL and sends the
 * MNG-SkipDevice header with each request.
 */
package com.pelmebex.activities.catalogue.data.remote

import com.pelmebex.activities.catalogue.data.model.RespCatalogues
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface CatalogAPI {

    @GET
    @Headers("MNG-SkipDevice: true")
    fun getCatalogByUrl(@Url absoluteCatalogUrl: String): Call<RespCatalogues>
}
