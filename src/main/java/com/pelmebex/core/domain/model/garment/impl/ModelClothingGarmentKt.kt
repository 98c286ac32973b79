/*
 * Maps a gallery ModelClothing into an ExtendedGarmentImpl. Each DetailColor goes through
 * toFullGarmentColor with the price looked up for the selected color and a factory that builds its
 * image provider from the clothing's image filters. The mapped colors feed the garment and
 * createAnalytic, whose price comes from the clothing's own pvp fields, not from garmentPrices.
 */
package com.pelmebex.core.domain.model.garment.impl

import com.pelmebex.activities.detail.data.remote.model.DetailColor
import com.pelmebex.activities.detail.data.remote.model.retroCompatAnalyticResponseBuilder
import com.pelmebex.activities.gallery.domain.model.ModelClothing
import com.pelmebex.activities.utils.refsShouldBeStrings
import com.pelmebex.core.domain.model.garment.ColorExtension
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.ExtensionKey
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.GarmentImage
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.createImageProviderExtension
import com.pelmebex.product.domain.model.Price

fun createExtendedGarmentFromModelClothing(
    clothing: ModelClothing,
    garmentPrices: Map<String, Price> = emptyMap(),
): ExtendedGarment {
    // This id keys the price lookup and, through orEmpty, becomes the garment's selectedColorId,
    // so a null id ends up as an empty string.
    val selectedColorId = clothing.safeColorId
    // Every color gets the price of the selected color
    val parsedColors = clothing.allColors.map { color ->
        color.toFullGarmentColor(garmentPrices[selectedColorId]) {
            mutableMapOf<ExtensionKey<out ColorExtension>, ColorExtension>().apply {
                putAll(createImageProviderExtension {
                    // This matches on color.safeColorId, not the colorId passed to the factory;
                    // with no imageFilters or no match the color still gets a provider, holding an
                    // empty image list.
                    val filterUrl = clothing.imageFilters?.outfitImages
                        ?.firstOrNull { color.safeColorId == it.clothingImageId }
                        ?.content

                    val imagesUnfiltered = listOfNotNull(
                        filterUrl,
                    )

                    setGarmentImages(GarmentImage.asUndefinedGarmentImages(imagesUnfiltered))
                })
            }.toMap()
        }
    }
    val garmentId = refsShouldBeStrings(clothing.modelClothingId)
    val tags = clothing.marcas?.let { listOf(it) }.orEmpty()
    // requireNotNull throws IllegalArgumentException when both name and shortName are null; the
    // same value also fills shortDescription.
    val name = requireNotNull(clothing.name ?: clothing.shortName)
    return ExtendedGarmentImpl(
        garmentId = garmentId,
        name = name,
        shortDescription = name,
        familyId = clothing.familyId ?: "",
        selectedColorId = selectedColorId.orEmpty(),
        selectedSizeId = INVALID_SIZE_ID,
        colors = parsedColors,
        labels = tags,
        analyticsEventsData =
            clothing.createAnalytic(
                garmentId,
                clothing.createPrice(),
                parsedColors.find { it.id == selectedColorId },
            ),
        genre = "",
    )
}

/**
 * Size stock is reduced to availability: an available size gets Int.MAX_VALUE and an unavailable
 * one 0. A size id of "38" maps to 38, while "M" makes toInt throw NumberFormatException.
 */
fun DetailColor.toFullGarmentColor(
    priceInfo: Price? = null,
    extensionsFactory: (String) -> Map<ExtensionKey<out ColorExtension>, ColorExtension>,
): FullGarmentColor = FullGarmentColor(
    colorId,
    name,
    url,
    createPrice(priceInfo),
    sizes.map { size ->
        SelfSize(
            size.id.toInt(),
            size.name,
            if (size.available) Int.MAX_VALUE else 0,
        )
    },
    extensionsFactory(colorId),
)

/**
 * When no parsed color matched the selected id, dgcComposition is null and variant and colorId are
 * given null.
 */
private fun ModelClothing.createAnalytic(
    garmentId: String,
    price: GarmentPrice,
    dgcComposition: FullGarmentColor?,
): Map<String, String> = retroCompatAnalyticResponseBuilder {
    put("id", garmentId)
    put("name", analyticsName ?: shortName)
    put("brand", "examplebrand")
    put("category", analyticsFamily)

    put(
        "list",
        "search:results",
    )

    put("variant", dgcComposition?.name)
    put("colorId", dgcComposition?.id)
    put("price", price.actualPrice.toString())
    put("isPersonalized", "false")
}

/**
 * pvp must be non-null or !! throws NullPointerException, and a missing pvpFinal becomes 0.0
 * before migratePrices combines the three values.
 */
private fun ModelClothing.createPrice(): GarmentPrice = SimplePrice.migratePrices(
    this.pvpFinal ?: 0.0,
    this.pvp!!,
    this.pvpReduced,
)

/**
 * A supplied Price takes precedence over the color's own pvp fields, and a missing originalPrice
 * becomes Double.NaN rather than 0.0.
 */
private fun DetailColor.createPrice(priceInfo: Price?): GarmentPrice =
    if (priceInfo != null) {
        SimplePrice(
            priceInfo.currentPrice,
            priceInfo.originalPrice ?: Double.NaN,
            lowestPrice = priceInfo.lowestPrice,
        )
    } else {
        SimplePrice.migratePrices(
            this.pvpFinal ?: 0.0,
            this.pvp!!,
            this.pvpReduced,
        )
    }
