/*
 * Converts a ClothingRef to a BasicId, using "00" when lookId is null.
 */
@file:JvmName("ClothingRefKt")

package com.pelmebex.core.domain.model.garment

import com.pelmebex.product.domain.model.BasicId

fun ClothingRef.toBasicId() = BasicId(
    reference,
    colorId,
    lookId ?: "00"
)
