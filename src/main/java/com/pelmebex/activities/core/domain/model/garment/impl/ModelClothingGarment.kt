/*
 * Builds an ExtendedGarment from a gallery ModelClothing by converting each DetailColor into a
 * FullGarmentColor, attaching outfit images only to the clothing's own color. Analytics are built
 * from the clothing's price and the matching converted color; a null pvp or a missing name and
 * short name makes construction throw.
 */
package com.pelmebex.activities.core.domain.model.garment.impl

import com.pelmebex.activities.core.domain.model.garment.ColorExtension
import com.pelmebex.activities.core.domain.model.garment.ExtendedGarment
import com.pelmebex.activities.core.domain.model.garment.ExtensionKey
import com.pelmebex.activities.core.domain.model.garment.FullGarmentColor
import com.pelmebex.activities.core.domain.model.garment.GarmentImage
import com.pelmebex.activities.core.domain.model.garment.GarmentPrice
import com.pelmebex.activities.core.domain.model.garment.SelfSize
import com.pelmebex.activities.core.domain.model.garment.createEmptyImagesProvider
import com.pelmebex.activities.core.domain.model.garment.createImageProviderExtension
import com.pelmebex.activities.detail.data.remote.model.DetailColor
import com.pelmebex.activities.detail.data.remote.model.retroCompatAnalyticResponseBuilder
import com.pelmebex.activities.gallery.domain.model.ModelClothing
import com.pelmebex.activities.utils.ModelUtils

fun createExtendedGarmentFromModelClothing(clothing: ModelClothing): ExtendedGarment {
    val safeColorId = clothing.safeColorId
    val colors = clothing.allColors.map { retroColor ->
        retroColor.toFullGarmentColor(extensionsFactory = { colorId ->
            // Only the selected color gets the outfit image; the rest get an empty provider
            if (safeColorId == colorId) {
                createImageProviderExtension {
                    // Takes the content of the first outfit image whose clothingImageId equals
                    // this color's safe id; listOfNotNull yields an empty list when filters,
                    // outfits or a match are missing.
                    val images = listOfNotNull(clothing.imageFilters?.outfitImages?.firstOrNull { retroColor.safeColorId == it.clothingImageId }?.content)
                    setGarmentImages(GarmentImage.asUndefinedGarmentImages(images))
                }
            } else createEmptyImagesProvider()
        })
    }
    val id = ModelUtils.refsShouldBeStrings(clothing.modelClothingId)
    val brands = clothing.marcas?.let { listOf(it) }.orEmpty()
    // Prefers name over shortName; if both are null requireNotNull throws
    // IllegalArgumentException.
    val name = requireNotNull(clothing.name ?: clothing.shortName)
    val selectedColor = colors.firstOrNull { it.id == safeColorId }
    // The size starts as INVALID_SIZE_ID, so getSelectedSize returns null until a size is chosen;
    // name fills both name arguments.
    return ExtendedGarmentImpl(
        id,
        name,
        name,
        clothing.familyId.orEmpty(),
        safeColorId,
        INVALID_SIZE_ID,
        colors,
        brands,
        clothing.createAnalytic(
            id = id,
            price = clothing.createPrice(),
            color = selectedColor
        ),
        ""
    )
}

fun DetailColor.toFullGarmentColor(extensionsFactory: (String) -> Map<ExtensionKey<out ColorExtension>, ColorExtension>): FullGarmentColor =
    FullGarmentColor(
        colorId,
        name,
        url,
        createPrice(),
        sizes.map { SelfSize(it.id.toInt(), it.name, if (it.available) Int.MAX_VALUE else 0) },
        extensionsFactory(colorId)
    )

/**
 * Analytics use fixed brand, list and personalization values; variant and colorId are null when no
 * converted color matched.
 */
private fun ModelClothing.createAnalytic(id: String, price: GarmentPrice, color: FullGarmentColor?) =
    retroCompatAnalyticResponseBuilder {
        put("id", id)
        put("name", analyticsName ?: shortName)
        put("brand", "mango")
        put("category", analyticsFamily)
        put("list", "search:results")
        put("variant", color?.name)
        put("colorId", color?.id)
        put("price", price.actualPrice.toString())
        put("isPersonalized", "false")
    }

private fun ModelClothing.createPrice(): GarmentPrice =
    SimplePrice.migratePrices(pvpFinal ?: 0.0, pvp!!, pvpReduced)

private fun DetailColor.createPrice() =
    SimplePrice.migratePrices(pvpFinal ?: 0.0, pvp!!, pvpReduced)
