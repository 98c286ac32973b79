/*
 * Maps a remote clothing detail to an ExtendedGarment. createColors builds one FullGarmentColor
 * per detail color, and the selected one is then looked up to fill the analytics payload.
 * safeGlobalBrand picks the brand. The builder throws if the detail has no id or if the selected
 * color is not among its colors.
 */
package com.pelmebex.activities.core.domain.model.garment.impl

import com.pelmebex.activities.core.domain.model.garment.ExtendedGarment
import com.pelmebex.activities.core.domain.model.garment.FullGarmentColor
import com.pelmebex.activities.core.domain.model.garment.GarmentImage
import com.pelmebex.activities.core.domain.model.garment.GlobalBrand
import com.pelmebex.activities.core.domain.model.garment.createEmptyImagesProvider
import com.pelmebex.activities.core.domain.model.garment.createImageProviderExtension
import com.pelmebex.activities.core.domain.model.garment.defaultGlobalBrand
import com.pelmebex.activities.detail.data.remote.model.ModelClothingDetail
import com.pelmebex.activities.detail.data.remote.model.retroCompatAnalyticResponseBuilder
import com.pelmebex.activities.utils.ModelUtils

fun createExtendedGarmentFromModelClothingDetail(detail: ModelClothingDetail): ExtendedGarment {
    val colors = createColors(detail)
    // The !! throws when modelClothingDetailId is null, so callers must pass a detail that has an
    // id.
    val garmentId = ModelUtils.refsShouldBeStrings(detail.modelClothingDetailId!!)

    val shortName = detail.shortName ?: ""
    // Null or empty gives -1. Any other value must parse as an integer, for example "38" becomes
    // 38, or toInt throws.
    val sizeId = detail.sizeSelectedId.let { if (it.isNullOrEmpty()) -1 else it.toInt() }

    // first throws NoSuchElementException if no built color has safeColorId, so the selected color
    // must be in detailColors.
    val color = colors.first { it.id == detail.safeColorId }
    // The brand, list and isPersonalized entries are fixed values. The other entries come from the
    // detail and the selected color.
    val analytics = retroCompatAnalyticResponseBuilder {
        put("id", garmentId)
        put("name", detail.analyticsName ?: shortName)
        put("brand", "mango")
        put("category", detail.analyticsFamily)
        put("list", "bag")
        put("variant", color.name)
        put("colorId", color.id)
        put("price", color.price.actualPrice.toString())
        put("isPersonalized", "false")
    }

    return ExtendedGarmentImpl(
        garmentId = garmentId,
        name = shortName,
        shortDescription = detail.desc ?: shortName,
        familyId = detail.family.toString(),
        selectedColorId = detail.safeColorId,
        selectedSizeId = sizeId,
        colors = colors,
        labels = detail.marcas?.let { listOf(it) } ?: emptyList(),
        genre = detail.gender ?: "",

        globalBrand = detail.safeGlobalBrand(),
        analyticsEventsData = analytics
    )

}

/**
 * The partner brand is used only when isPartner is non-null and the name is not blank, so the
 * later !! cannot fail. For example, isPartner false with a non-blank name still gives that
 * GlobalBrand, while a blank name falls back to defaultGlobalBrand.
 */
private fun ModelClothingDetail.safeGlobalBrand(): GlobalBrand {
    val brandIsPartner = this.isPartner
    val partnerBrandName = this.globalBrandName

    val hasPartnerBrand = brandIsPartner != null && !partnerBrandName.isNullOrBlank()


    return if (hasPartnerBrand) {
        GlobalBrand(partnerBrandName!!, brandIsPartner!!)
    } else {
        defaultGlobalBrand()
    }
}

private fun createColors(colorDetail: ModelClothingDetail): List<FullGarmentColor> {
    val selectedColorId = colorDetail.safeColorId
    val imageUrlSelectedColor = colorDetail.urlFrontal
    return colorDetail.detailColors.map { detailColor ->
        detailColor.toFullGarmentColor { _ ->
            // Only the selected color gets the frontal image of the detail
            if (selectedColorId == detailColor.safeColorId && !imageUrlSelectedColor.isNullOrBlank()) {
                createImageProviderExtension {
                    garmentImages = listOf(GarmentImage(imageUrlSelectedColor))
                }
            } else {
                createEmptyImagesProvider()
            }
        }
    }
}
