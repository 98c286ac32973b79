/*
 * Groups the data behind each accordion section of a purchase detail into one sealed type.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import com.pelmebex.activities.client.mypurchases.domain.model.Address
import com.pelmebex.activities.client.mypurchases.domain.model.Payment
import com.pelmebex.activities.client.mypurchases.domain.model.StoreAddress
import kotlinx.datetime.LocalDate

/**
 * Because the interface is sealed, a when over the four variants needs no else branch; delivery
 * and billing differ only by type, not by fields.
 */
sealed interface AccordionData {
    data class PurchaseInfo(
        val orderId: String,
        val creationDate: LocalDate,
        val storeNumber: String,
        val storeAddress: StoreAddress
    ) : AccordionData

    data class DeliveryAddressInfo(
        val address: Address
    ) : AccordionData

    data class BillingAddressInfo(
        val address: Address
    ) : AccordionData

    data class PaymentInfo(
        val payment: Payment
    ) : AccordionData
}
