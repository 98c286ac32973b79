/*
 * Static helpers that restore a saved color and size selection onto a garment. They also map
 * extended garments to SimpleGarment summaries, using the selected color's price and the main
 * image URL.
 */
package com.pelmebex.activities.core.domain.model.garment

import com.pelmebex.activities.core.domain.model.garment.impl.ExtendedGarmentImpl
import kotlin.jvm.JvmStatic

/**
 * Collection of conversion utilities to facilitate connecting with Java code
 */
object GarmentConversions {

    @JvmStatic
    fun ExtendedGarment.recoverColorSelectionFromCollectionStates(states: GarmentCollectionState, idx: Int): ExtendedGarment =
            states.get(idx)?.let {
                ExtendedGarmentImpl(this, it.colorId, it.sizeId)
            } ?: this

    @JvmStatic
    fun toSimpleGarment(garments: Iterable<ExtendedGarment>) = garments.map(::toSimpleGarment)

    @JvmStatic
    fun toSimpleGarment(g: ExtendedGarment) = SimpleGarment(title = g.shortDescription,
            price = g.selectedColor.price,
            clothingRef = g.clothingRef,
            labels = g.labels,
            image = g.mainImage.url,
            garmentAnalytic = g.analytics)
}
