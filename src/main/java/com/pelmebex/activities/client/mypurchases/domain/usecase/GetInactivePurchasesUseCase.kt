/*
 * Fetches the inactive purchases for the id kept in settings on the IO dispatcher and returns them
 * in a Result. Any thrown error other than cancellation is caught, logged and returned as a
 * failure, so callers check the Result instead of catching.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem
import com.pelmebex.settings.domain.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetInactivePurchasesUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val myPurchasesRepository: MyPurchasesRepository
) {
    suspend operator fun invoke(): Result<List<PurchaseItem>> {
        // Cancellation is rethrown instead of being wrapped in a failure
        val result = try {
            Result.success(
                withContext(Dispatchers.IO) {
                    myPurchasesRepository.getInactivePurchases(settingsRepository.getId())
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Result.failure keeps the original throwable, so callers can inspect its type.
            Result.failure(e)
        }
        // onFailure only adds logging and returns the same Result unchanged.
        return result.onFailure { Timber.e(it, "Error getting my inactive purchases") }
    }
}
