/*
 * Models a purchase detail as either an in-store or an online purchase; both share price and order
 * items through the base class, and an exhaustive `when` over the sealed type must handle both
 * cases.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.domain.model.Address
import com.pelmebex.activities.client.mypurchases.domain.model.FiscalData
import com.pelmebex.activities.client.mypurchases.domain.model.Payment
import com.pelmebex.activities.client.mypurchases.domain.model.StoreAddress
import java.util.Date

sealed class PurchaseDetail(val price: Price, val orders: List<OrderItem>) {

    /**
     * Adds the creation date, store, payment and fiscal data that an online purchase lacks.
     */
    class StorePurchase(
        price: Price,
        orders: List<OrderItem>,
        val creationDate: Date,
        val storeNumber: String,
        val storeAddress: StoreAddress,
        val payment: Payment,
        val fiscalDataList: List<FiscalData>
    ) : PurchaseDetail(price, orders)

    class OnlinePurchase(
        price: Price,
        orders: List<OrderItem>,
        val billing: Address,
    ) : PurchaseDetail(price, orders)

}
