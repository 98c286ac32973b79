/*
 * Looks up one online purchase by order id for the id kept in settings and returns its detail in a
 * Result. Unlike the list use cases, it calls the repository on the caller's current dispatcher,
 * with no context switch.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseDetail
import com.pelmebex.settings.domain.SettingsRepository
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetOnlinePurchaseUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val myPurchasesRepository: MyPurchasesRepository
) {

    suspend operator fun invoke(onlineOrderId: String): Result<PurchaseDetail.OnlinePurchase> {
        // Cancellation is rethrown instead of being wrapped in a failure
        val result = try {
            Result.success(
                myPurchasesRepository.getOnlinePurchase(settingsRepository.getId(), onlineOrderId)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The settings id read and the purchase lookup both sit inside the try, so an error
            // from either one ends up in this failure.
            Result.failure(e)
        }
        return result.onFailure {
            Timber.e(it, "Failure getting online purchase with id $onlineOrderId")
        }
    }

}
