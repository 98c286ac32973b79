/*
 * Fetches one store purchase for the current account, using the account id from the settings
 * repository and the given store order id. It returns the Kotlin Result itself, so the caller
 * decides how to handle a failure after it has been logged.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseDetail
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import timber.log.Timber

class GetStorePurchaseUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val myPurchasesRepository: MyPurchasesRepository
) {

    suspend operator fun invoke(storeOrderId: String): Result<PurchaseDetail.StorePurchase> {
        // Cancellation is propagated; any other failure is wrapped in the result
        val result = try {
            Result.success(
                myPurchasesRepository.getStorePurchase(
                    id = settingsRepository.getId(),
                    storeOrderId = storeOrderId
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // onFailure returns the same Result, so logging adds a side effect without changing the
        // success or failure value.
        return result.onFailure {
            Timber.e(it, "Failure getting store purchase with id $storeOrderId")
        }
    }

}
