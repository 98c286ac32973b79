/*
 * Turns an EAN code into a product id with BarcodeApi. Any error other than cancellation becomes a
 * failed Result instead of an exception.
 */
package com.pelmebex.activities.search.barcode.data

import com.pelmebex.activities.search.barcode.data.model.BarcodeResponse
import com.pelmebex.activities.search.barcode.domain.BarcodeRepository
import com.pelmebex.core.network.await
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import java.util.concurrent.CancellationException
import javax.inject.Inject
import timber.log.Timber

class BarcodeRemoteRepository @Inject constructor(
    private val apiService: BarcodeApi
) : BarcodeRepository {

    override suspend fun getProductItem(eanCode: String?): Result<BasicId> =
        try {
            // A null code makes requireNotNull throw IllegalArgumentException, so it ends as a
            // logged failure rather than a crash.
            Result.success(apiService.getProductDetailByBarcode(requireNotNull(eanCode)).await().toItemId())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine's cancellation still propagates.
            throw e
        } catch (e: Throwable) {
            Timber.d(e, "Error downloading product detail for EAN Barcode: $eanCode")
            Result.failure(e)
        }
}

/**
 * The response supplies only reference and color, so the look is always Id.DEFAULT_LOOK.
 */
private fun BarcodeResponse.toItemId(): BasicId = BasicId(reference, color, Id.DEFAULT_LOOK)
