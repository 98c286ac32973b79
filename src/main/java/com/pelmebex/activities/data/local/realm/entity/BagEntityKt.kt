/*
 * Converts a stored bag entity into a domain BagGarment. Each stored colour becomes a
 * FullGarmentColor through toGarmentColor. The selected colour supplies the colour id, the
 * analytics variant and the analytics price.
 */
package com.pelmebex.activities.data.local.realm.entity

import com.pelmebex.activities.detail.data.remote.model.retroCompatAnalyticResponseBuilder
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.GlobalBrand
import com.pelmebex.core.domain.model.garment.defaultGlobalBrand
import com.pelmebex.core.domain.model.garment.impl.BagGarmentImpl

fun BagEntity.toBagGarment(): BagGarment {
    // Throws IllegalArgumentException when the entity has no selected colour, so a bag must always
    // be stored with one.
    val color = requireNotNull(selectedColor)
    return BagGarmentImpl(
        garmentId = reference,
        name = title,
        shortDescription = title,
        selectedColorId = color.id,
        selectedSizeId = selectedSize?.id ?: -1,
        storageId = id,
        colors = availableColors.map {
            // Passing the selected colour id and the entity's image URL means that only the
            // matching colour gets the image extension.
            it.toGarmentColor(
                color.id,
                imageUrl
            )
        },
        labels = listOfNotNull(mark),
        globalBrand = globalBrand?.let {
            GlobalBrand(
                name = it.name,
                isPartner = it.isPartner
            )
        } ?: defaultGlobalBrand(),
        analyticsEventsData = retroCompatAnalyticResponseBuilder {
            put("id", reference)
            put("name", title)
            put("category", analyticsFamily)
            put("variant", color.name)
            put("colorId", color.id)
            // A colour without a price is reported as the string "0.0".
            put("price", (color.price?.price ?: 0.0).toString())
            put("isPersonalized", false.toString())
        },
        familyId = analyticsFamily.orEmpty(),
        genre = "",
        itemStatus = itemStatus,
        modificationDate = modificationDate
    )
}
