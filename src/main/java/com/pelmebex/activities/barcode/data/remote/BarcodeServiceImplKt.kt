/*
 * Converts the parsed references element into the domain ClothingRef, keeping the product id as
 * reference and passing color and size through unchanged.
 */
@file:JvmName("BarcodeServiceImplKt")

package com.pelmebex.activities.barcode.data.remote

import com.pelmebex.activities.barcode.data.model.BarcodeReferenceResponse
import com.pelmebex.core.domain.model.garment.ClothingRef

internal fun BarcodeReferenceResponse.toClothingReference() = ClothingRef(
    reference = productId,
    colorId = colorId,
    sizeId = sizeId
)
