/*
 * Helpers that resolve an extended garment's selected size in two steps: first the color whose id
 * matches, then the size within that color. Java callers reach them as static methods of Garments.
 */
@file:JvmName("Garments")

package com.pelmebex.core.domain.model.garment.impl

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.Garment
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.fullColors
import com.pelmebex.core.domain.model.garment.searchSelfSize

/**
 * These two sentinels mean nothing is selected; getSelectedSize checks for both before any search.
 */
const val INVALID_COLOR_ID: String = "INVALID"
const val INVALID_SIZE_ID: Int = -1

/**
 * Returns the first color with an equal id, so duplicates after it are ignored; returns null if
 * none matches.
 */
fun Garment.searchColor(colorId: String): FullGarmentColor? {
    return fullColors.firstOrNull { it.id == colorId }
}

private fun Garment.searchSizeInColor(colorId: String, sizeId: Int): SelfSize? {
    return searchColor(colorId)?.searchSelfSize(sizeId)
}

fun ExtendedGarment.getSelectedSize(): SelfSize? {
    // A sentinel in either id returns null, and so does a missing color or size.
    return if (selectedSizeId != INVALID_SIZE_ID && selectedColorId != INVALID_COLOR_ID) {
        searchSizeInColor(selectedColorId, selectedSizeId)
    } else null
}
