/*
 * Contract for resolving an EAN barcode to a garment reference, with any failure carried in the
 * returned Result.
 */
package com.pelmebex.activities.barcode.domain

import com.pelmebex.core.domain.model.garment.ClothingRef

interface BarcodeService {

    suspend fun getProductDetailByBarcode(eanCode: String): Result<ClothingRef>
}
