/*
 * Models purchase terms as a sealed set: free shipping, refunds and installment payments, each
 * carrying its own data, so a when over them is exhaustive.
 */
package com.pelmebex.activities.shoppingbag.domain.model

sealed class PurchaseConditions {
    data class FreeShippingCondition(val formattedPrice: String) : PurchaseConditions()

    data class RefundCondition(
        val refundType: String,
        val refundTime: Int
    ) : PurchaseConditions()

    data class InstallmentPaymentCondition(
        val paymentsCount: Int,
        val minCLTV: Double?,
        val shopMinAmount: Double,
        val userCltv: Double?
    ) : PurchaseConditions()
}
