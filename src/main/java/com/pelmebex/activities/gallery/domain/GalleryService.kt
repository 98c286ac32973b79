/*
 * Declares the gallery's data contract: three download methods returning RxJava Singles of
 * garments or a full CatalogResult, plus a nested Retrofit interface for the two GET endpoints
 * behind garment lists and catalogs. The Retrofit methods return Call objects. Their path
 * segments, page, page size, filters and price order line up with the parameters of the download
 * methods.
 */
package com.pelmebex.activities.gallery.domain

import com.pelmebex.activities.data.remote.responses.GarmentsResponse
import com.pelmebex.activities.gallery.data.CatalogResponse
import com.pelmebex.core.abtesting.RecommendationsVariant
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface GalleryService {
    fun downloadGarments(sectionUUId: String, page: Int, filters: List<Any>? = null,
                         priceOrder: String? = null, pageSize: Int,
                         recommendedGarmentsIDs: List<String>? = null): Single<List<ExtendedGarment>>

    fun downloadCatalog(sectionUUId: String, page: Int, filters: List<Any>? = null,
                        priceOrder: String? = null, pageSize: Int): Single<CatalogResult>


    /**
     * Fetches garments for an explicit list of clothing references rather than for a section page.
     */
    fun downloadGarmentsByReferences(
            clothRefs: List<ClothingRef>
    ): Single<List<ExtendedGarment>>

    interface ProductListAPI {
        @GET("garments/v3/{fakeCountryIso}/{mangoLanguage}/{UUID}")
        fun getGarments(@Path("fakeCountryIso") fakeCountryIso: String,
                        @Path("mangoLanguage") mangoLanguage: String,
                        @Path("UUID") sectionId: String,
                        @Query("numPage") page: Int,
                        @Query("numGarments") numGarments: Int,
                        @Query("filters") filters: List<Any>?,
                        @Query("priceOrder") priceOrder: String?,
                        @Query("recommendationIds") recommendedGarmentsIDs: List<String?>?): Call<GarmentsResponse>

        @GET("catalog/v3/{fakeCountryIso}/{mangoLanguage}/{UUID}")
        fun getCatalog(@Path("fakeCountryIso") fakeCountryIso: String,
                       @Path("mangoLanguage") mangoLanguage: String,
                       @Path("UUID") sectionId: String,
                       @Query("numPage") page: Int,
                       @Query("numGarments") numGarments: Int,
                       @Query("filters") filters: List<Any>?,
                       @Query("priceOrder") priceOrder: String?,
                       @Header("test-plpranker") personalization: String? = RecommendationsVariant.RECOMMENDATIONS.variantCode,
                       @Header("test-plpranker-sizes") personalizationSizes: String? = RecommendationsVariant.RECOMMENDATIONS.variantCode): Call<CatalogResponse>
    }
}
