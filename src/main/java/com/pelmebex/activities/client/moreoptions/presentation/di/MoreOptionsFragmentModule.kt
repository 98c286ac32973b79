/*
 * Dagger module that registers OptionItemsViewModelFactory in the multibound map of item
 * view-model factories, keyed by its own class.
 */
package com.pelmebex.activities.client.moreoptions.presentation.di

import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.OptionItemsViewModelFactory
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MoreOptionsFragmentModule {
    @Binds
    @IntoMap
    @ItemFactoryKey(OptionItemsViewModelFactory::class)
    abstract fun bindAdapterItemsFactory(factory: OptionItemsViewModelFactory): ItemViewModelFactory<*, *>
}
