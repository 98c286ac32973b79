/*
 * Extension helpers for ExtendedGarment. One reapplies a color and size choice stored in a
 * GarmentCollectionState, and the others flatten garments into SimpleGarment previews, one at a
 * time or as a list. @JvmStatic lets Java call them as static methods.
 */
package com.pelmebex.core.domain.model.garment

import com.pelmebex.core.domain.model.garment.impl.ExtendedGarmentImpl
import kotlin.jvm.JvmStatic

object GarmentConversions {

    @JvmStatic
    fun ExtendedGarment.recoverColorSelectionFromCollectionStates(
        states: GarmentCollectionState,
        idx: GarmentIndex
    ): ExtendedGarment {
        val derivedState = states[idx]
        // With no state stored for idx, the receiver itself is returned unchanged.
        return if (derivedState != null) {
            ExtendedGarmentImpl(this, derivedState.colorId, derivedState.sizeId)
        } else {
            this
        }
    }

    @JvmStatic
    fun ExtendedGarment.toSimpleGarment(): SimpleGarment = SimpleGarment(
        title = shortDescription,
        price = selectedColor.price,
        clothingRef = clothingRef,
        labels = this.labels,
        image = this.mainImage.url,
        garmentAnalytic = analytics
    )

    @JvmStatic
    fun Iterable<ExtendedGarment>.toSimpleGarment(): List<SimpleGarment> {
        return map { it.toSimpleGarment() }
    }
}
