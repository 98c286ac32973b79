/*
 * Retrofit declaration of the single endpoint that returns the list of technologies for one
 * product id.
 */
package com.pelmebex.activities.technologies.data

import com.pelmebex.settings.domain.Settings

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface TechnologiesAPI {
    /**
     * The Settings argument becomes the Accept-Language header through a string converter, which
     * TechnologiesAPIModule registers; cacheKey goes out as a query parameter.
     */
    @GET("/ws-technologies/technologies/{productId}")
    fun getTechnologies(
        @Header("Accept-Language") fromCountry: Settings,
        @Path("productId") productId: String,
        @Query("cacheKey") cacheKey: String,
    ): Call<List<TechnologyResponse>>
}
