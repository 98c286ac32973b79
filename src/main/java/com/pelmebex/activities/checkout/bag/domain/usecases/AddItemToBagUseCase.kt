/*
 * Adds one garment to the stored bag through a synchronous wrapper around BagDao, running the
 * blocking write on the IO dispatcher and reporting success or failure as a Result instead of
 * throwing.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.wrapIntoSynchronous
import com.pelmebex.core.domain.model.garment.ExtendedGarment

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddItemToBagUseCase @Inject
constructor(bagDao: BagDao) {

    // Wrapped once at construction so every call can use the blocking addToBagSync.
    private val bagDao = bagDao.wrapIntoSynchronous()

    // Cancellation is rethrown; any other failure is wrapped in the result
    suspend operator fun invoke(extendedGarment: ExtendedGarment): Result<Unit> = try {
        withContext(Dispatchers.IO) {
            bagDao.addToBagSync(extendedGarment)
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working; turning it into a failure Result would
        // let a cancelled caller carry on.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
