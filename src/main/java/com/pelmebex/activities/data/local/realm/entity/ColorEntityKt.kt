/*
 * Converts a stored colour into a domain FullGarmentColor. Each size is marked in stock when its
 * id appears among the available sizes, and image and look data are attached only to the selected
 * colour.
 */
package com.pelmebex.activities.data.local.realm.entity

import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.GarmentImage
import com.pelmebex.core.domain.model.garment.Look
import com.pelmebex.core.domain.model.garment.createEmptyImagesProvider
import com.pelmebex.core.domain.model.garment.createImageProviderExtension
import com.pelmebex.core.domain.model.garment.impl.SimplePrice

internal fun ColorEntity.toGarmentColor(
    selectedColorId: String,
    imageUrlSelectedColor: String?
): FullGarmentColor {
    // A set makes each per-size stock check a hash lookup.
    val avSizesIds = availableSizes.map { it.id }.toSet()
    return FullGarmentColor(
        id = id,
        name = name,
        iconUrl = iconUrl,
        price = requireNotNull(price).run {
            SimplePrice(
                actualPrice = price,
                crossedOutPrice = originalPrice,
                currencyIso = currencyCode,
                lowestPrice = lowestPrice
            )
        },
        sizes = sizes.map { it.toGarmentSize(avSizesIds.contains(it.id)) },
        extensions = if (selectedColorId == this.id && !imageUrlSelectedColor.isNullOrBlank()) {
            // With selectedColorId "A", colour "B" falls through to the empty provider, as does
            // "A" when the URL is null or blank.
            createImageProviderExtension {
                val images = listOf(GarmentImage(url = imageUrlSelectedColor))
                setGarmentImages(images)
                // The labelled this reaches the ColorEntity from inside the builder lambda.
                val look = this@toGarmentColor.look
                if (look != null) {
                    setSelectedLookId(look)
                    // The stored look id becomes the selected look and a single Look that shares
                    // the same image list.
                    setLooks(setOf(Look(look, images)))
                }
            }
        } else {
            createEmptyImagesProvider()
        }
    )
}
