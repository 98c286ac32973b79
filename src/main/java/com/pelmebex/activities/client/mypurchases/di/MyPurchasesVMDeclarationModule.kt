package com.pelmebex.activities.client.mypurchases.di

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesVM
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesVMFactory
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseOrderSummaryVMFactory
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MyPurchasesVMDeclarationModule {

    /**
     * Each binding here is added to a Dagger multibound map instead of being injected by its own
     * type.
     */
    @Binds
    @IntoMap
    fun MyPurchasesVM.MyPurchasesVMInstantiator.bindMyPurchasesVMInstantiator(): Instantiator<*>

    @Binds
    @IntoMap
    fun MyPurchasesVMFactory.bindMyPurchasesVMFactory(): ItemViewModelFactory<*, *>

    @Binds
    @IntoMap
    fun PurchaseOrderSummaryVMFactory.bindPurchaseItemMultiOrderBriefVMFactory(): ItemViewModelFactory<*, *>
}
