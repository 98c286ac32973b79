/*
 * Contributes the purchases view model instantiator and two item view-model factories to Dagger
 * multibound maps, keyed by class, so shared code can look them up by type.
 */
package com.pelmebex.activities.client.mypurchases.di

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesVM
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesVMFactory
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseOrderSummaryVMFactory
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MyPurchasesVMDeclarationModule {

    /**
     * Goes into the Instantiator map under the MyPurchasesVM key; a second binding with the same
     * key would make Dagger fail.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyPurchasesVM::class)
    fun MyPurchasesVM.MyPurchasesVMInstantiator.bindMyPurchasesVMInstantiator(): Instantiator<*>

    @Binds
    @IntoMap
    @ItemFactoryKey(MyPurchasesVMFactory::class)
    fun MyPurchasesVMFactory.bindMyPurchasesVMFactory(): ItemViewModelFactory<*, *>

    /**
     * As in the binding above, this factory is keyed by its own class.
     */
    @Binds
    @IntoMap
    @ItemFactoryKey(PurchaseOrderSummaryVMFactory::class)
    fun PurchaseOrderSummaryVMFactory.bindPurchaseItemMultiOrderBriefVMFactory(): ItemViewModelFactory<*, *>
}
