/*
 * Adds technology entries to two Dagger multibinding maps: item view-model factories keyed by
 * factory class, and view-model instantiators keyed by view-model class.
 */
package com.pelmebex.activities.technologies.di

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyItemViewModelFactory
import com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyListVM

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface TechnologyViewModelsBindingModule {

    @Binds
    @IntoMap
    @ItemFactoryKey(TechnologyItemViewModelFactory::class)
    fun bindFactory(impl: TechnologyItemViewModelFactory): ItemViewModelFactory<*, *>

    /**
     * Lookups by TechnologyListVM::class in the Instantiator map resolve to its
     * ViewModelInstantiator; Dagger rejects the build if another binding uses the same key in that
     * map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TechnologyListVM::class)
    fun bindListViewModelInstantiator(
        impl: TechnologyListVM.ViewModelInstantiator
    ): Instantiator<*>
}
