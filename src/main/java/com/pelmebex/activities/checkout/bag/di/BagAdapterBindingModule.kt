/*
 * Registers BagElementVMFactory in the multibound map of item view-model factories, keyed by its
 * own class, so adapters can look it up by that key.
 */
package com.pelmebex.activities.checkout.bag.di

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElementVMFactory
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface BagAdapterBindingModule {

    @Binds
    @IntoMap
    @ItemFactoryKey(BagElementVMFactory::class)
    fun bindItemFactory(impl: BagElementVMFactory): ItemViewModelFactory<*, *>
}
