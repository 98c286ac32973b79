/*
 * Data-class key whose generated equals compares bag entries by effective reference, effective
 * price and selected, editable and available flags.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPrice

internal data class ComparisonKey(
    val effectiveRef: ClothingRef,
    val selected: Boolean,
    val editable: Boolean,
    val available: Boolean,
    val effectivePrice: GarmentPrice,
)
