/*
 * Turns a product and the size picked for it into a bag garment and saves it through the bag DAO,
 * reporting the outcome as a Result instead of throwing.
 */
package com.pelmebex.activities.plp.domain

import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.plp.presentation.toExtendedGarment
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.RelatedSize
import com.pelmebex.product.domain.model.SimpleSize
import com.pelmebex.product.domain.model.SizeInfo

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddProductToBagUseCase @Inject constructor(
    private val bagDao: BagDao,
    private val productInfoUseCase: GetProductInfoUseCase,
) {
    suspend operator fun invoke(product: ProductItem, sizeInfo: SizeInfo): Result<Unit> = try {
        // A simple size builds the garment straight from this product. A related size looks up a
        // different product while keeping this product's colour and look, and getOrThrow turns a
        // failed lookup into an exception that is caught below. The size id becomes sizeOptionId
        // only if it parses as an integer: "12" gives 12, "M" gives null.
        val bagGarment = when (sizeInfo) {
            is SimpleSize -> product.toExtendedGarment(sizeInfo.id)
            is RelatedSize -> productInfoUseCase.invoke(
                ClothingRef(
                    garmentId = sizeInfo.relatedProductId,
                    colorId = product.id.colorId,
                    sizeOptionId = sizeInfo.id.toIntOrNull(),
                    lookId = product.id.lookId
                )
            ).getOrThrow()
        }
        // The DAO write is moved to Dispatchers.IO.
        withContext(Dispatchers.IO) {
            bagDao.addToBag(bagGarment)
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Cancellation is propagated instead of being wrapped as a failure
        throw e
    } catch (e: Throwable) {
        // Any other failure, including a failed lookup or DAO error, is returned rather than
        // thrown.
        Result.failure(e)
    }
}
