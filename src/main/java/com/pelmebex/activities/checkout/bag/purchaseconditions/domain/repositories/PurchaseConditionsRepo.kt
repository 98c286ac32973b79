/*
 * Contract for reading the stored purchase conditions and their refund, currency and free-shipping
 * details. It also refreshes the local copy from the remote source, returning either a
 * PurchaseConditionsError or NoParameter on success.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.domain.repositories

import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.PurchaseConditionsError
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.PurchaseConditionsModel
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.Refund
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter

interface PurchaseConditionsRepo {

    val purchaseConditions: PurchaseConditionsModel
    /**
     * Marks that refundType holds one of the Refund type strings, such as TYPE_FREE.
     */
    @Refund.RefundType
    val refundType: String
    val refundTime: Int
    val currencyFormat: String?
    val freeShippingOver: Int?

    fun refreshLocalWithRemotePurchaseConditions(): Either<PurchaseConditionsError, NoParameter>

}
