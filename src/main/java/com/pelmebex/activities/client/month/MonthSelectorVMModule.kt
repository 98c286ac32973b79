package com.pelmebex.activities.client.month

import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MonthSelectorVMModule {

    /**
     * Adds the factory to the multibound map; MonthSelectorVM throws on creation when its factory
     * is absent.
     */
    @Binds
    @IntoMap
    fun bindItemFactory(impl: MonthSelectorItemViewModelFactory): ItemViewModelFactory<*, *>

    @Binds
    @IntoMap
    fun bindVMInstantiator(impl: MonthSelectorVM.MonthSelectorVMInstantiator): Instantiator<*>

}
