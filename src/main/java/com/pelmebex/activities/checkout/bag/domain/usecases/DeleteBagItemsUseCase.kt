/*
 * Deletes the given bag garments on the IO dispatcher and returns the outcome as a Result, turning
 * thrown errors into failures.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.core.domain.model.garment.BagGarment
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteBagItemsUseCase @Inject constructor(private val bagDao: BagDao) {

    suspend operator fun invoke(items: List<BagGarment>): Result<Unit> = try {
        withContext(Dispatchers.IO) {
            bagDao.deleteBagGarments(items)
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
