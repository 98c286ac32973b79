/*
 * Creates an OrderGarmentItemVM for each order garment. Dagger's Lazy delays obtaining the
 * TargetDestinationHelper until the first create call.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.navigator.TargetDestinationHelper
import dagger.Lazy
import javax.inject.Inject

class OrderGarmentItemVMFactory @Inject constructor(
    private val targetDestinationHelperLazy: Lazy<TargetDestinationHelper>
) : ItemViewModelFactory<OrderGarment, OrderGarmentItemVM> {

    override fun create(item: OrderGarment): OrderGarmentItemVM = OrderGarmentItemVM(
        item,
        targetDestinationHelperLazy.get()
    )
}
