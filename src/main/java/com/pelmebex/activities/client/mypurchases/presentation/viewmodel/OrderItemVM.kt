/*
 * Binds one purchase order as a list row. On construction it copies the order's garments into an
 * observable list and builds an OrderStatusVM with the same dependencies. Each garment row is then
 * created through the OrderGarmentItemVMFactory, which is looked up from the shared factory
 * registry.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.shoplocator.domain.usecase.GetStoreInfoByIdUseCase
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.GenericBindingAdapterFactory
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.util.ObservableData

class OrderItemVM(
    order: OrderItem,
    private val itemViewModelFactories: ItemViewModelFactories,
    targetDestinationHelper: TargetDestinationHelper,
    textFormatter: TextFormatter,
    dateFormatter: DateFormatter,
    featureSwitch: FeatureSwitch,
    storeInfoByIdUseCase: GetStoreInfoByIdUseCase,
    myPurchasesAnalytics: MyPurchasesAnalytics
) : TypeMarker {

    val factoryName = GenericBindingAdapterFactory.KEY
    val listDivider: Int = R.drawable.list_item_divider

    /**
     * Starts empty and is filled once in init from order.garments; nothing else in this class
     * changes it.
     */
    val items = ObservableData<List<OrderGarment>>(emptyList())
    val statusVM = OrderStatusVM(
        order,
        itemViewModelFactories,
        targetDestinationHelper,
        textFormatter,
        dateFormatter,
        featureSwitch,
        storeInfoByIdUseCase,
        myPurchasesAnalytics
    )

    init {
        items.set(order.garments)
    }

    override fun getItemType(): Int = R.layout.item_order

    /**
     * Looked up from the registry on every access rather than cached.
     */
    val itemFactory: OrderGarmentItemVMFactory
        get() = itemViewModelFactories.itemFactory(OrderGarmentItemVMFactory::class.java)
}
