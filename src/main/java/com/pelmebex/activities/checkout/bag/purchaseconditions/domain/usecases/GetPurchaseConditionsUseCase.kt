/*
 * Reads the app settings once per call and maps them into a PurchaseConditionsModel for the bag's
 * purchase-condition texts.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.domain.usecases

import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.PurchaseConditionsModel
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.RefundType
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class GetPurchaseConditionsUseCase @Inject constructor(
        private val settingsRepository: SettingsRepository
) {

    suspend operator fun invoke() = settingsRepository.get().let {
        // Any refund type other than free collapses to easy, including partner or a null refund,
        // so partner never reaches the text creator from here; a missing refund time falls back to
        // DEFAULT_TIME of 30.
        PurchaseConditionsModel(
                refundType = if (it.refund?.type == RefundType.FREE) RefundType.FREE else RefundType.EASY,
                refundTime = it.refund?.time ?: RefundType.DEFAULT_TIME,
                freeShippingOver = it.shipment.freeDelivery.toInt(),
                currencyFormat = it.currency.format
        )
    }
}
