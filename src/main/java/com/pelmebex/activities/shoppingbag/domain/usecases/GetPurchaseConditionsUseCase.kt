/*
 * Builds the list of purchase conditions for the bag from the current settings. Each non-null
 * settings emission becomes up to three conditions, always in the order installment payment, free
 * shipping, refund. The installment condition needs both a remote-config plan for the settings'
 * country code and a logged-in user. Free shipping appears only when the shipment settings allow
 * it, and the refund condition is always present.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.shoppingbag.domain.model.PurchaseConditions
import com.pelmebex.activities.shoppingbag.domain.model.PurchaseConditions.FreeShippingCondition
import com.pelmebex.activities.shoppingbag.domain.model.PurchaseConditions.InstallmentPaymentCondition
import com.pelmebex.activities.shoppingbag.domain.model.PurchaseConditions.RefundCondition
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class GetPurchaseConditionsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val remoteConfigManager: RemoteConfigManager,
    private val userRepository: UserRepository
) {
    /**
     * The free-delivery threshold is formatted in the settings' currency with zero decimals, so it
     * shows as a whole amount.
     */
    private fun getFreeShippingCondition(settings: Settings) =
        FreeShippingCondition(
            formattedPrice = settings.currency.format(settings.shipment.freeDelivery, decimals = 0)
        )

    private fun getRefundCondition(settings: Settings) = RefundCondition(
        refundType = settings.refund?.type ?: "easy",
        refundTime = settings.refund?.time ?: 30
    )
    /**
     * Settings emissions that are still null are dropped, so nothing is emitted until settings
     * exist. The map step can call the suspending installment lookup for each emission, and
     * listOfNotNull removes any condition that came back null.
     */
    operator fun invoke(): Flow<List<PurchaseConditions>> = settingsRepository.settingsOrNull
        .filterNotNull()
        .map { settings ->
        listOfNotNull(
            getInstallPaymentCondition(settings.code),
            if (settings.shipment.isFreeShippingAvailable) getFreeShippingCondition(settings) else null,
            getRefundCondition(settings)
        )
    }

    private suspend fun getInstallPaymentCondition(countryCode: String): InstallmentPaymentCondition? {
        val installmentPayment =
            remoteConfigManager.getInstallmentPayments()?.find {
                it.countryId == countryCode
            } ?: return null
        // Guests get no installment condition even when their country has a plan. For a logged-in
        // user without commercial info, userCltv is null but the condition is still built.
        val loggedUser = (userRepository.getSnapshotUser() as? LoggedUser) ?: return null
        return InstallmentPaymentCondition(
            paymentsCount = installmentPayment.numOfPeriods,
            minCLTV = installmentPayment.minCLTV,
            shopMinAmount = installmentPayment.shopMinAmount,
            userCltv = loggedUser.commercialInfo?.cltv?.toDouble(),
        )
    }
}
