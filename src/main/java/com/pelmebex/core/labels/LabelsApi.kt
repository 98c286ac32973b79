/*
 * Retrofit endpoint that fetches label translations for a language and country.
 */
package com.pelmebex.core.labels

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface LabelsApi {

    /**
     * Retrofit leaves null keys or namespaces out of the query, so the request is not narrowed.
     */
    @GET("ws/24h/labels/v2/labels")
    fun getLabels(
        @Query("languageIso") languageIso: String,
        @Query("countryIso") countryIso: String,
        @Query("keys") keys: String? = null,
        @Query("namespaces") namespaces: String? = null
    ): Call<LabelsResponse>
}
