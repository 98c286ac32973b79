/*
 * Registers the month picker's item factory and its view-model instantiator in Dagger multibinding
 * maps, keyed by their classes, so both can be looked up by key.
 */
package com.pelmebex.activities.client.month

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MonthSelectorVMModule {

    /**
     * MonthSelectorVM reads this map entry in its constructor; without it, construction throws.
     */
    @Binds
    @IntoMap
    @ItemFactoryKey(MonthSelectorItemViewModelFactory::class)
    fun bindItemFactory(impl: MonthSelectorItemViewModelFactory): ItemViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(MonthSelectorVM::class)
    fun bindVMInstantiator(impl: MonthSelectorVM.MonthSelectorVMInstantiator): Instantiator<*>

}
