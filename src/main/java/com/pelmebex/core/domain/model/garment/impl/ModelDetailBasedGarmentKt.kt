/*
 * Maps a ModelClothingDetail plus an optional per-color PriceInfoResponse map into an
 * ExtendedGarmentImpl. createColors gives every detail color the selected color's price, and it
 * attaches the frontal image and look to the selected color only. The builder then looks up that
 * selected color for the analytics data, parses the selected size and resolves the brand through
 * safeGlobalBrand.
 */
package com.pelmebex.core.domain.model.garment.impl

import com.pelmebex.activities.detail.data.remote.model.ModelClothingDetail
import com.pelmebex.activities.detail.data.remote.model.retroCompatAnalyticResponseBuilder
import com.pelmebex.activities.utils.refsShouldBeStrings
import com.pelmebex.core.domain.model.garment.ColorExtension
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.ExtensionKey
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.GarmentImage
import com.pelmebex.core.domain.model.garment.GlobalBrand
import com.pelmebex.core.domain.model.garment.Look
import com.pelmebex.core.domain.model.garment.createEmptyImagesProvider
import com.pelmebex.core.domain.model.garment.createImageProviderExtension
import com.pelmebex.core.domain.model.garment.defaultGlobalBrand
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import com.pelmebex.product.data.remote.model.PriceInfoResponse

fun createExtendedGarmentFromModelClothingDetail(
    detail: ModelClothingDetail,
    prices: Map<String, PriceInfoResponse>? = null,
): ExtendedGarment {
    val colors = createColors(detail, prices)
    val garmentId = refsShouldBeStrings(detail.modelClothingDetailId!!)
    val shortName = detail.shortName ?: ""

    // A null or empty sizeSelectedId gives INVALID_SIZE_ID. Any other value must parse, so "40"
    // gives 40 while "XL" throws NumberFormatException.
    val parsedSize = detail.sizeSelectedId.let {
        if (!it.isNullOrEmpty()) {
            it.toInt()
        } else {
            INVALID_SIZE_ID
        }
    }

    val selectedColorId = detail.safeColorId
    // first throws NoSuchElementException unless detailColors contains the color that safeColorId
    // names.
    val selectedColor = colors.first {
        it.id == selectedColorId
    }

    return ExtendedGarmentImpl(
        garmentId = garmentId,
        name = shortName,
        shortDescription = detail.desc ?: shortName,
        familyId = detail.family.toString(),
        selectedColorId = selectedColorId,
        selectedSizeId = parsedSize,
        colors = colors,
        labels = detail.marcas?.let { listOf(it) }.orEmpty(),
        analyticsEventsData =
            retroCompatAnalyticResponseBuilder {
                put("id", garmentId)
                put("name", detail.analyticsName ?: shortName)
                put("brand", "examplebrand")
                put("category", detail.analyticsFamily)
                // Unlike the gallery mapping, list is "bag" and price is the selected color's
                // actualPrice, taken from the prices map when it holds that color and otherwise
                // from the color's pvp fields.
                put("list", "bag")
                put("variant", selectedColor.name)
                put("colorId", selectedColor.id)
                put("price", selectedColor.price.actualPrice.toString())
                put("isPersonalized", "false")
            },
        genre = detail.gender.orEmpty(),
        globalBrand = detail.safeGlobalBrand(),
    )
}

private fun ModelClothingDetail.safeGlobalBrand(): GlobalBrand {
    val isPartner = this.isPartner
    val globalBrandName = this.globalBrandName
    // Both checks must pass. A name with a null isPartner, or isPartner with a blank name, falls
    // back to defaultGlobalBrand.
    return if (isPartner != null && !globalBrandName.isNullOrBlank()) {
        GlobalBrand(
            name = globalBrandName,
            isPartner = isPartner,
        )
    } else {
        defaultGlobalBrand()
    }
}

private fun createColors(
    model: ModelClothingDetail,
    prices: Map<String, PriceInfoResponse>?
): List<FullGarmentColor> {
    val colorSelectedForParse = model.safeColorId
    // Copying these properties into locals lets the null checks inside the factory lambda
    // smart-cast them.
    val urlFrontal = model.urlFrontal
    val selectedLookId = model.look
    // Every color gets the price of the selected color
    val selectedPrice = prices?.toPriceInfo()?.get(
        key = colorSelectedForParse
    )
    // selectedPrice is null when prices is null or lacks the selected id, and then each color
    // prices itself from its own pvp fields.
    return model.detailColors.map { detailColor ->
        detailColor.toFullGarmentColor(selectedPrice) {
            // Only the selected color gets the frontal image and look preset
            if (colorSelectedForParse == detailColor.safeColorId && !urlFrontal.isNullOrBlank()) {
                mutableMapOf<ExtensionKey<out ColorExtension>, ColorExtension>().apply {
                    putAll(createImageProviderExtension {
                        val images = listOf(GarmentImage(urlFrontal))
                        setGarmentImages(images)
                        // Without a look id the selected color keeps its frontal image but gets no
                        // looks and no selected look.
                        if (selectedLookId != null) {
                            setSelectedLookId(selectedLookId)
                            setLooks(setOf(Look(selectedLookId, images)))
                        }
                    })
                }.toMap()
            } else {
                // Non-selected colors, and the selected one when urlFrontal is blank, still get an
                // empty images provider rather than no extension.
                createEmptyImagesProvider()
            }
        }
    }
}
