/*
 * Loads purchases from MyPurchasesRepository one page at a time and returns every purchase loaded
 * so far. The next page's offset and the accumulated list are kept on the instance between calls,
 * so each successful invoke moves one page forward.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository
import com.pelmebex.activities.client.mypurchases.domain.model.Purchase
import com.pelmebex.activities.client.mypurchases.domain.model.PurchasesPaginatedResult
import java.util.concurrent.CancellationException
import javax.inject.Inject
import timber.log.Timber

class GetPaginatedPurchasesUseCase @Inject constructor(
    private val purchasesRepository: MyPurchasesRepository
) {
    /**
     * Stays null until the first page succeeds, so the first call asks the repository with no
     * offset.
     */
    private var offset: String? = null
    private var purchaseList: List<Purchase> = listOf()

    suspend operator fun invoke(): Result<PurchasesPaginatedResult> {
        // Cancellation is propagated instead of being wrapped as a failure
        val result = try {
            Result.success(purchasesRepository.getPurchases(offset).processPaginatedResult())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A failed page leaves offset and the list untouched, so the next call retries the same
        // page.
        result.onFailure { Timber.e(it, "Failure getting purchases page with offset $offset") }
        return result
    }

    private fun PurchasesPaginatedResult.processPaginatedResult(): PurchasesPaginatedResult {
        offset = paginationInfo.offset
        purchaseList = purchaseList + purchases
        return copy(purchases = purchaseList)
    }
}
