/*
 * Creates an OrderStatusItemVM for each OrderStatusItem; the factory needs no dependencies, so its
 * injected constructor is empty.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import javax.inject.Inject

class OrderStatusItemVMFactory @Inject constructor() : ItemViewModelFactory<OrderStatusItem, OrderStatusItemVM> {

    override fun create(item: OrderStatusItem): OrderStatusItemVM {
        return OrderStatusItemVM(item)
    }

}
