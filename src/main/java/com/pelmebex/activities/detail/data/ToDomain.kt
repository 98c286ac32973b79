package com.pelmebex.activities.detail.data

import com.pelmebex.activities.detail.data.remote.model.DisclaimerResponse
import com.pelmebex.activities.detail.data.remote.model.GarmentResponse
import com.pelmebex.activities.detail.data.remote.model.LabelItemResponse
import com.pelmebex.activities.detail.domain.model.GarmentDetailInfo
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentDetail
import com.pelmebex.core.domain.model.garment.GlobalBrand
import com.pelmebex.core.domain.model.garment.buildGarmentExtensions
import com.pelmebex.core.domain.model.garment.defaultGlobalBrand
import com.pelmebex.core.domain.model.garment.impl.ExtendedGarmentImpl
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import com.pelmebex.product.domain.model.Price

object ToDomain {
    /**
     * Both the partner flag and the brand name must be present; if either is null the whole brand
     * falls back to the default rather than being built half-filled.
     */
    private fun safeGlobalBrand(response: GarmentResponse): GlobalBrand {
        val isPartner = response.isPartner ?: return defaultGlobalBrand()
        val brandName = response.globalBrandName ?: return defaultGlobalBrand()
        return GlobalBrand(brandName, isPartner)
    }

    fun List<GarmentResponse>.toExtendedGarment(clothingRefs: List<ClothingRef>): List<ExtendedGarment> {
        return this.map { response ->
            val colorId = clothingRefs.firstOrNull { it.reference == response.id }?.colorId
                ?: response.findDefaultColor().id
            response.toExtendedGarment(colorId)
        }
    }

    fun GarmentResponse.toExtendedGarment(): ExtendedGarment {
        val colorId = this.findDefaultColor().id
        return toExtendedGarment(colorId)
    }

    /**
     * With no explicit size the id is -1, and prices default to an empty map.
     */
    fun GarmentResponse.toExtendedGarment(
        selectedColorId: String = findDefaultColor().id,
        selectedSizeId: Int = -1,
        selectedLookId: String? = null,
        pricesInfo: Map<String, Price> = emptyMap()
    ): ExtendedGarment {
        val response = this
        val globalBrand = safeGlobalBrand(response)
        val extendedGarment = ExtendedGarmentImpl(
            response.id,
            response.name,
            response.name,
            response.familyId,
            selectedColorId,
            selectedSizeId,
            response.colors.toGarmentColor(selectedLookId, pricesInfo),
            response.labels.toLabels(),
            response.analytics,
            response.gender,
            response.brandId,
            globalBrand,
            extensions = buildGarmentExtensions {
                // A partner brand always gets the exclusive-online mark, even when the response's
                // own flag is false.
                if (response.exclusiveOnline || globalBrand.isPartner) {
                    markExclusiveOnline()
                }
                if (response.hasSizeGuide) {
                    requireSizeGuide()
                }
            }
        )
        return extendedGarment
    }

    fun GarmentResponse.toExtendedGarment(
        pricesResponse: Map<String, PriceInfoResponse>,
        hasLowestPrice: Boolean
    ): ExtendedGarment {
        // Prices are converted once here and passed on, so every color is mapped with the same
        // lowest-price setting.
        val priceInfo = pricesResponse.toPriceInfo(hasLowestPrice)
        return this.toExtendedGarment(
            selectedColorId = this.findDefaultColor().id,
            pricesInfo = priceInfo
        )
    }

    private fun List<LabelItemResponse>?.toLabels(): List<String> {
        // A null label list maps to an empty list, never null.
        return this?.map { it.description } ?: emptyList()
    }

    fun GarmentResponse.toGarmentDetail(colorId: String): GarmentDetail {
        val response = this
        val colorSelected = response.findColor(colorId)
        val detail = GarmentDetailInfo(
            response.id,
            colorSelected.url,
            response.name,
            response.name,
            response.details.bullets.orEmpty(),
            response.details.measurements.orEmpty(),
            null,
            response.generateColorSpecs(),
            response.details.importData?.originCountry,
            response.details.importData?.importerList.orEmpty()
        )
        return detail
    }

    fun DisclaimerResponse.toDisclaimerLabel(): String {
        // A null disclaimer becomes an empty string, so callers always get a non-null label.
        return this.disclaimer ?: ""
    }
}
