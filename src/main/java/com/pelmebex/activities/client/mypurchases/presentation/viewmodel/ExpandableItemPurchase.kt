/*
 * Groups the detail sections of a purchase as a sealed set of three item kinds: store purchase
 * details, addresses and payment. A `when` over ExpandableItemPurchase can therefore be exhaustive
 * without an else branch.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.domain.model.Address
import com.pelmebex.activities.client.mypurchases.domain.model.FiscalData
import com.pelmebex.activities.client.mypurchases.domain.model.Payment
import com.pelmebex.activities.client.mypurchases.domain.model.StoreAddress
import java.util.Date

sealed class ExpandableItemPurchase {

    class PurchaseDetail(
        val id: String,
        val creationDate: Date,
        val storeNumber: String,
        val address: StoreAddress
    ) : ExpandableItemPurchase()

    class AddressItem(
        val addresses: List<Address>
    ) : ExpandableItemPurchase()

    /**
     * Pairs a single payment method with a list of fiscal data entries.
     */
    class PaymentItem(
        val paymentMethod: Payment,
        val fiscalDataList: List<FiscalData>
    ) : ExpandableItemPurchase()
}
