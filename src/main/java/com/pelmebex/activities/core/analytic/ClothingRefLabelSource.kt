package com.pelmebex.activities.core.analytic

import com.pelmebex.activities.core.domain.model.garment.ClothingRef

/**
 * Supplies an analytics event label built from a ClothingRef joined with hyphens, recomputed on
 * every read.
 */
internal class ClothingRefLabelSource(private val clothingRef: ClothingRef) : AnalyticLabelSource {
    override val eventLabel: String
        get() = clothingRef.toString("-")
}
