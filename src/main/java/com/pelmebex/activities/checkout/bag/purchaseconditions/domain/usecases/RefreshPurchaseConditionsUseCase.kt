/*
 * Use case that refreshes the stored purchase conditions and turns each failure into a thrown
 * exception. It passes the work and UI schedulers from appThreadingModel to
 * BaseCompletableResultUseCase. It produces no value, so success only means computeResult returns
 * without throwing.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.domain.usecases

import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.DownloadPurchaseConditionsError
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.InitialConfigurationNotDone
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.ShopOnlineNotAvailable
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.repositories.PurchaseConditionsRepo
import com.pelmebex.activities.core.AppThreadingModel
import com.pelmebex.activities.domain.usecase.BaseCompletableResultUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter

import javax.inject.Inject

class RefreshPurchaseConditionsUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val purchaseConditionsRepo: PurchaseConditionsRepo
) : BaseCompletableResultUseCase<NoParameter>(appThreadingModel.workScheduler, appThreadingModel.uiScheduler) {

    override fun computeResult(params: NoParameter) {
        // The repository's Left side carries the PurchaseConditionsError. Right means the refresh
        // succeeded, so nothing more is done.
        when (val result = purchaseConditionsRepo.refreshLocalWithRemotePurchaseConditions()) {
            is Either.Left ->
                when (result.a) {
                    // Each error object maps to its own message, so the cause can still be told
                    // apart once it is only an Exception.
                    InitialConfigurationNotDone             -> throw Exception("Initial configuration not done yet")
                    DownloadPurchaseConditionsError         -> throw Exception("Error downloading purchase conditions")
                    ShopOnlineNotAvailable -> throw Exception("Shop online not available for the current country")
                }
            is Either.Right -> Unit
        }
    }

}
