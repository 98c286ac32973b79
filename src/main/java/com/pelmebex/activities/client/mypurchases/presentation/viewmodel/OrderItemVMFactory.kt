/*
 * Builds one OrderItemVM per OrderItem by handing the item plus every injected collaborator
 * straight to the OrderItemVM constructor; the factory keeps no state of its own beyond those
 * dependencies, so every view model it creates receives the same helper instances.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.activities.shoplocator.domain.usecase.GetStoreInfoByIdUseCase
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.core.presentation.formatter.TextFormatter
import javax.inject.Inject

class OrderItemVMFactory @Inject constructor(
    private val itemViewModelFactories: ItemViewModelFactories,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val featureSwitch: FeatureSwitch,
    private val storeInfoByIdUseCase: GetStoreInfoByIdUseCase,
    private val myPurchasesAnalytics: MyPurchasesAnalytics,
    val textFormatter: TextFormatter,
    val dateFormatter: DateFormatter
) : ItemViewModelFactory<OrderItem, OrderItemVM> {

    override fun create(item: OrderItem): OrderItemVM {
        // Arguments are positional, so their order must match OrderItemVM's constructor: the two
        // formatters go before featureSwitch here even though they are declared last in this
        // class's constructor.
        return OrderItemVM(
            item,
            itemViewModelFactories,
            targetDestinationHelper,
            textFormatter,
            dateFormatter,
            featureSwitch,
            storeInfoByIdUseCase,
            myPurchasesAnalytics
        )
    }

}
