/*
 * Supplies a default function that reads the garment and its clothing reference from a detail
 * state as one pair.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment

internal fun defaultGarmentInformationExtractor() : (DetailLogicalState) -> Pair<ExtendedGarment?, ClothingRef> =
    { it.garment to it.clothingRef }
