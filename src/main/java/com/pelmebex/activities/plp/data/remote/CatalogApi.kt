/*
 * Declares the Retrofit endpoints that fetch one catalog and its filter definitions for a channel,
 * country and catalog id. Each method returns a Call that the caller must execute or enqueue. Both
 * methods share the path prefix and the source header from the companion object.
 */
package com.pelmebex.activities.plp.data.remote

import com.pelmebex.activities.plp.data.remote.model.CatalogResponse
import com.pelmebex.activities.plp.data.remote.model.FilterResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CatalogApi {
    /**
     * Every request carries this fixed source header, and the channel falls back to the default
     * when the caller omits it.
     */
    @Headers(HEADER_SOURCE)
    @GET("$PRODUCT_LIST/v1/channels/{channel}/countries/{country}/catalogs/{catalogId}")
    fun catalog(
        @Path("channel") channel: String = DEFAULT_CHANNEL,
        @Path("country") countryIso: String,
        @Path("catalogId") catalogId: String,
        @Query("language") languageIso: String
    ): Call<CatalogResponse>

    @Headers(HEADER_SOURCE)
    @GET("$PRODUCT_LIST/v1/channels/{channel}/countries/{countryIso}/catalogs/{catalogId}/filters")
    fun filters(
        @Path("channel") channel: String = DEFAULT_CHANNEL,
        @Path("countryIso") countryIso: String,
        @Path("catalogId") catalogId: String,
        @Query("language") languageIso: String
    ): Call<FilterResponse>

    /**
     * These are compile-time constants, so the annotations above can use them.
     */
    companion object {
        private const val PRODUCT_LIST = "ws-product-lists"
        private const val DEFAULT_CHANNEL = "shop"
        private const val HEADER_SOURCE = "X-Source: android-24.06.00-release"
    }
}
