/*
 * Retrofit interface that declares the catalog, segment and filter GET endpoints of the
 * product-lists service, and nothing is sent until the caller executes or enqueues the returned
 * Call. Each path is the PRODUCT_LIST prefix joined to a relative path. Retrofit fills each
 * placeholder from the matching @Path argument and adds @Query arguments, leaving out any that are
 * null.
 */
package com.pelmebex.activities.catalog.data.remote

import com.pelmebex.activities.catalog.data.remote.model.CatalogResponse
import com.pelmebex.activities.catalog.data.remote.model.SegmentResponse
import com.pelmebex.activities.catalog.data.remote.model.SegmentationResponse
import com.pelmebex.product.data.remote.model.FilterResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CatalogApi {

    /**
     * Loads a catalog by country and link or catalog id. The segment header is skipped when null,
     * and region and orderId are dropped from the query when null.
     */
    @Headers("X-Source: android-25.11.00-release")
    @GET(PRODUCT_LIST + "/v1/channels/shop/countries/{country}/linkIdOrCatalogId/{catalogId}/catalog")
    fun catalog(
        @Header("x-custom-segment") segment: String?,
        @Path("country") countryIso: String,
        @Path("catalogId") catalogId: String,
        @Query("language") languageIso: String,
        @Query("region") region: String?,
        @Query("orderId") orderId: String?
    ): Call<CatalogResponse>

    /**
     * Inspirational catalog; collection is left out of the query when null.
     */
    @Headers("X-Source: android-25.11.00-release")
    @GET(PRODUCT_LIST + "/v1/channels/shop/countries/{country}/catalogs/inspirational/{catalogId}")
    fun catalogInspirational(
        @Path("country") countryIso: String,
        @Path("catalogId") catalogId: String,
        @Query("language") languageIso: String,
        @Query("collection") collection: Int?
    ): Call<CatalogResponse>

    /**
     * Unlike the other endpoints, countryIso is sent here as a query parameter, not a path
     * segment.
     */
    @Headers("X-Source: android-25.11.00-release")
    @GET(PRODUCT_LIST + "/v1/channels/shop/customers/{customerId}/segments/{linkIdOrCatalogId}")
    fun catalogSegment(
        @Path("customerId") customerId: String,
        @Path("linkIdOrCatalogId") linkIdOrCatalogId: String,
        @Query("language") languageIso: String,
        @Query("countryIso") countryIso: String
    ): Call<SegmentResponse>

    /**
     * Kotlin callers may omit channel, which then defaults to DEFAULT_CHANNEL.
     */
    @Headers("X-Source: android-25.11.00-release")
    @GET(PRODUCT_LIST + "/v1/channels/{channel}/countries/{countryIso}/catalogs/{catalogId}/filters")
    fun filters(
        @Path("channel") channel: String = DEFAULT_CHANNEL,
        @Path("countryIso") countryIso: String,
        @Path("catalogId") catalogId: String,
        @Query("language") languageIso: String
    ): Call<FilterResponse>


    /**
     * Takes the same arguments as catalogInspirational and returns the filters for that
     * inspirational catalog.
     */
    @Headers("X-Source: android-25.11.00-release")
    @GET(PRODUCT_LIST + "/v1/channels/shop/countries/{country}/catalogs/inspirational/{catalogId}/filters")
    fun inspirationalFilters(
        @Path("country") countryIso: String,
        @Path("catalogId") catalogId: String,
        @Query("language") languageIso: String,
        @Query("collection") collection: Int?
    ): Call<FilterResponse>

    /**
     * Lists segments for a customer, addressed by external id.
     */
    @Headers("X-Source: android-25.11.00-release")
    @GET(PRODUCT_LIST + "/v1/channels/shop/customers/{externalId}/segments")
    fun segmentation(
        @Path("externalId") externalId: String
    ): Call<SegmentationResponse>

    companion object {
        // Must stay a compile-time const, because it is concatenated inside annotation arguments.
        private const val PRODUCT_LIST = "ws-product-lists"
        private const val DEFAULT_CHANNEL = "shop"

        private const val HEADER_SOURCE = "X-Source: android-25.11.00-release"
    }

}
