/*
 * Extension helpers finding a garment's color and an ExtendedGarment's chosen size, with sentinel
 * constants meaning no selection.
 */
@file:JvmName("Garments")

package com.pelmebex.activities.core.domain.model.garment.impl

import com.pelmebex.activities.core.domain.model.garment.ExtendedGarment
import com.pelmebex.activities.core.domain.model.garment.FullGarmentColor
import com.pelmebex.activities.core.domain.model.garment.Garment
import com.pelmebex.activities.core.domain.model.garment.SelfSize
import com.pelmebex.activities.core.domain.model.garment.fullColors
import com.pelmebex.activities.core.domain.model.garment.searchSelfSize

const val INVALID_COLOR_ID: String = "INVALID"
const val INVALID_SIZE_ID: Int = -1

/**
 * Returns the first color whose id matches, or null if none does.
 */
fun Garment.searchColor(colorId: String): FullGarmentColor? = fullColors.firstOrNull { it.id == colorId }

private fun Garment.searchSizeInColor(colorId: String, sizeId: Int): SelfSize? = searchColor(colorId)?.searchSelfSize(sizeId)

/**
 * Null while either id is a sentinel, such as size -1, or when color or size lookup finds nothing.
 */
fun ExtendedGarment.getSelectedSize(): SelfSize? =
    if (selectedSizeId == INVALID_SIZE_ID || selectedColorId == INVALID_COLOR_ID) null
    else searchSizeInColor(selectedColorId, selectedSizeId)
