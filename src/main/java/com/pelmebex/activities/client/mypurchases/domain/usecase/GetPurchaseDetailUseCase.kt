/*
 * Loads the detail of one purchase for the current account, choosing the online-order or
 * store-order repository call by the isOnline flag and sending a matching analytics screen event
 * first. The account id is read from the settings repository on every call, and the purchase id is
 * passed through as the order id. Any failure other than cancellation is logged and then converted
 * with asResource instead of being thrown.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseDetail
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.resource.asResource
import com.pelmebex.settings.domain.SettingsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import timber.log.Timber

class GetPurchaseDetailUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val myPurchasesRepository: MyPurchasesRepository,
    private val myPurchasesAnalytics: MyPurchasesAnalytics
) {

    suspend operator fun invoke(isOnline: Boolean, purchaseId: String): Resource<PurchaseDetail> {
        // Cancellation is propagated; any other failure is wrapped in the result
        val result = try {
            Result.success(
                if (isOnline) {
                    // The event is sent before the fetch, so it is recorded even when the fetch
                    // fails. An exception from the event call itself also ends up in the failure
                    // branch.
                    myPurchasesAnalytics.sendMyPurchasesOnlineDetailScreenEvent()
                    myPurchasesRepository.getOnlinePurchase(
                        id = settingsRepository.getId(),
                        onlineOrderId = purchaseId
                    )
                } else {
                    myPurchasesAnalytics.sendMyPurchasesStoreDetailScreenEvent()
                    myPurchasesRepository.getStorePurchase(
                        id = settingsRepository.getId(),
                        storeOrderId = purchaseId
                    )
                }
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without it, the catch-all below
            // would turn a cancelled job into a failed Resource.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure {
            Timber.e(it, "Failure getting store purchase with id $purchaseId")
        }.asResource()
    }

}
