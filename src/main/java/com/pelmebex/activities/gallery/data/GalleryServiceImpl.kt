package com.pelmebex.activities.gallery.data

import com.pelmebex.activities.detail.data.remote.GarmentAPI
import com.pelmebex.activities.domain.managers.UserInfoProvider
import com.pelmebex.activities.gallery.domain.CatalogResult
import com.pelmebex.activities.gallery.domain.GalleryService
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.network.await
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/**
 * garmentsApi is not stored here; it is only handed to the base class for reference lookups.
 */
class GalleryServiceImpl @Inject constructor(
    private val api: GalleryService.ProductListAPI,
    garmentsApi: GarmentAPI,
    private val userInfo: UserInfoProvider
) : BaseGalleryService(garmentsApi, userInfo), GalleryService {

    /**
     * Fetches one page of a section and returns only the garments, dropping any other data in the
     * response. The filters, price order and recommended IDs are passed to the API unchanged, and
     * each of them may be null.
     */
    override fun downloadGarments(
        sectionUUId: String,
        page: Int,
        filters: List<Any>?,
        priceOrder: String?,
        pageSize: Int,
        recommendedGarmentsIDs: List<String>?
    ): Single<List<ExtendedGarment>> {
        return rxSingle {
            api.getGarments(
                fakeCountryIso = userInfo.mangoCountry,
                mangoLanguage = userInfo.mangoLanguage,
                sectionId = sectionUUId,
                page = page,
                numGarments = pageSize,
                filters = filters,
                priceOrder = priceOrder,
                recommendedGarmentsIDs = recommendedGarmentsIDs
            ).await().run {
                // Inside run, garments and brand refer to the awaited response, so the brand is
                // applied to that same page's garments.
                ToDomain.toGarment(garments, brand)
            }
        }
    }

    /**
     * Takes the same arguments as downloadGarments except recommended IDs, but keeps filters,
     * screen options, recommendations and list info alongside the garments.
     */
    override fun downloadCatalog(
        sectionUUId: String,
        page: Int,
        filters: List<Any>?,
        priceOrder: String?,
        pageSize: Int
    ): Single<CatalogResult> {
        return rxSingle {
            val response = api.getCatalog(
                fakeCountryIso = userInfo.mangoCountry,
                mangoLanguage = userInfo.mangoLanguage,
                sectionId = sectionUUId,
                page = page,
                numGarments = pageSize,
                filters = filters,
                priceOrder = priceOrder
            ).await()
            CatalogResult(
                garments = ToDomain.toGarment(response.garments, response.brand),
                filters = response.filters,
                screenOptions = ToDomain.toFilterScreenOptions(response.screenConfig),
                inspirationalContent = response.inspirationalContent,
                recommendationsOptions = ToDomain.toRecommendationsOptions(response.personalizationData),
                listInfo = response.listInfo
            )
        }
    }
}
