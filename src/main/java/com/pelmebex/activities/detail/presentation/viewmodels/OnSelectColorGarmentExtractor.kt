/*
 * Builds an extractor that turns a selected related color into a reference to that color's
 * garment.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentColor
import com.pelmebex.core.domain.model.garment.RelatedColor

/**
 * The state is ignored and the first value is always null; a color that is not a RelatedColor
 * throws ClassCastException.
 */
internal fun onSelectColorGarmentExtractor(expectColor: GarmentColor): (DetailLogicalState) -> Pair<Nothing?, ClothingRef> = {
    (expectColor as RelatedColor).run { null to ClothingRef(relatedReference, id) }
}
