/*
 * Maps each OrderSummary to its row view model and is injected with no dependencies. The when over
 * the sealed class is used as a returned expression, so a new OrderSummary subtype will not
 * compile until it is handled here.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import javax.inject.Inject

class PurchaseOrderSummaryVMFactory @Inject constructor() : BaseItemViewModelFactory<OrderSummary, PurchaseOrderSummaryVM>() {
    override fun createInternal(item: OrderSummary): PurchaseOrderSummaryVM {
        return when(item) {
            is OrderSummary.SingleOrderItem -> {
                PurchaseSingleOrderSummaryVM(item.order)
            }
            is OrderSummary.MultiOrderItem -> {
                // Count comes before position, matching the constructor of
                // PurchaseMultiOrderSummaryVM.
                PurchaseMultiOrderSummaryVM(item.order, item.nOrdersInPurchase, item.orderPosition)
            }
        }
    }
}
