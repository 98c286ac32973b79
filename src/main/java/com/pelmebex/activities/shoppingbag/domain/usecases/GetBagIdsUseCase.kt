/*
 * Loads the shopping bag's item ids from the repository and reports the outcome as a Result, never
 * throwing except on coroutine cancellation.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases

import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.product.domain.model.BagId

import java.util.concurrent.CancellationException

import javax.inject.Inject

internal class GetBagIdsUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository,
) {

    // Cancellation is rethrown; any other failure is wrapped in the result.
    suspend operator fun invoke(): Result<List<BagId>> = try {
        // A failed or null repository result becomes an IllegalStateException, so the caller gets
        // this message in place of the original error.
        val bagItemsResponse = shoppingBagRepository.getBagItems().getOrNull()
            ?: throw IllegalStateException("Error getting bag items")

        Result.success(bagItemsResponse)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
