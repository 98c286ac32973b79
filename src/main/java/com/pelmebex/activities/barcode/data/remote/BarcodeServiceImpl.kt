/*
 * Looks up a product by EAN through BarcodeAPI, suspending until the call completes, and wraps the
 * resulting ClothingRef in a Result. Any other failure is logged with the EAN and returned as
 * Result.failure.
 */
package com.pelmebex.activities.barcode.data.remote

import com.pelmebex.activities.barcode.domain.BarcodeService
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.network.await

import java.util.concurrent.CancellationException

import javax.inject.Inject

import timber.log.Timber

class BarcodeServiceImpl @Inject constructor(
    private val api: BarcodeAPI
) : BarcodeService {

    override suspend fun getProductDetailByBarcode(eanCode: String): Result<ClothingRef> {
        return try {
            val response = api.getProductDetailByBarcode(BarcodeAPI.ACTION_VALUE, eanCode).await()
            Result.success(response.reference.toClothingReference())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "Error downloading product detail for EAN Barcode: $eanCode")
            Result.failure(e)
        }
    }
}
