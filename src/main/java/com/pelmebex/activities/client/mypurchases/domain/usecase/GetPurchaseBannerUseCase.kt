/*
 * Decides whether the last-purchase banner should be shown. invoke first checks the settings, the
 * login state and a feature switch. When these allow it, it fetches the last purchase and keeps it
 * only if it has orders and none of them is the order whose banner was closed, as recorded in
 * MyPurchasesBannerRepository.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesBannerRepository
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository
import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchase
import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchaseWithOrders
import com.pelmebex.activities.client.mypurchases.domain.model.NoLastPurchase
import com.pelmebex.activities.client.mypurchases.domain.model.ids
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class GetPurchaseBannerUseCase @Inject constructor(
    private val myPurchasesRepository: MyPurchasesRepository,
    private val settingsRepository: SettingsRepository,
    private val myPurchasesBannerRepository: MyPurchasesBannerRepository,
    private val userRepository: UserRepository,
    private val featureSwitch: FeatureSwitch
) {

    suspend operator fun invoke(): Result<LastPurchase?> {
        // A disabled banner gives NoLastPurchase, while an allowed purchase that has no orders or
        // was already closed gives null.
        return if (!purchaseBannerEnabled()) {
            Result.success(NoLastPurchase)
        } else {
            val result = myPurchasesRepository.getLastPurchase()
            if (result.isSuccess) {
                // Repository failures pass through unchanged, and runCatching turns any exception
                // thrown during the check into a failure.
                runCatching { result.getOrThrow().let { if (getCanBeShown(it)) it else null } }
            } else {
                result
            }
        }
    }

    private suspend fun purchaseBannerEnabled(): Boolean {
        val settings = settingsRepository.getOrNull() ?: return false
        // Missing settings or an offline setting turns the banner off before the user is read.
        if (!settings.online) return false
        val user = userRepository.getSnapshotUser()
        return user.isLogged && !featureSwitch.isPurchasesBannerBlockedCountry
    }

    private fun getCanBeShown(canBeShown: LastPurchase): Boolean {
        return if (canBeShown is LastPurchaseWithOrders) {
            getNotShowed(canBeShown)
        } else {
            false
        }
    }

    private fun getNotShowed(notShowed: LastPurchaseWithOrders): Boolean {
        return !notShowed.orders.ids().contains(myPurchasesBannerRepository.getClosedOrderBannerId())
    }
}
