/*
 * Registers the purchase detail screen in Dagger multibound maps. PurchaseDetailVM's instantiator
 * goes in under its class key, and three item view-model factories for orders, garments and status
 * go in, each keyed by its own factory class. A new row type needs another IntoMap binding with
 * its own key, because duplicate map keys fail the Dagger build.
 */
package com.pelmebex.activities.client.mypurchases.di

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderGarmentItemVMFactory
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderItemVMFactory
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusItemVMFactory
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface PurchaseDetailVMDeclarationModule {

    @Binds
    @IntoMap
    @ViewModelKey(PurchaseDetailVM::class)
    fun bindPurchaseDetailViewModel(impl: PurchaseDetailVM.PurchaseDetailVMInstantiator): Instantiator<*>

    /**
     * The wildcard types let factories with different type arguments share one map.
     */
    @Binds
    @IntoMap
    @ItemFactoryKey(OrderItemVMFactory::class)
    fun bindOrderItemVMFactory(impl: OrderItemVMFactory): ItemViewModelFactory<*,*>

    @Binds
    @IntoMap
    @ItemFactoryKey(OrderGarmentItemVMFactory::class)
    fun bindOrderGarmentItemVMFactory(impl: OrderGarmentItemVMFactory):ItemViewModelFactory<*,*>

    @Binds
    @IntoMap
    @ItemFactoryKey(OrderStatusItemVMFactory::class)
    fun bindOrderStatusItemVMFactory(impl: OrderStatusItemVMFactory): ItemViewModelFactory<*,*>
}
