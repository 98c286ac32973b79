/*
 * Dagger module that puts HomeVM's ViewModelInstantiator into the Instantiator map keyed by view
 * model class, so lookups for HomeVM find it.
 */
package com.pelmebex.activities.inspiration.home.presentation.di

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeVM
import com.pelmebex.activities.presentation.Instantiator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface HomeViewModelsDeclarationModule {

    /**
     * Binds only aliases the implementation, so Dagger must be able to build
     * HomeVM.ViewModelInstantiator itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeVM::class)
    fun declareHomeVMInstantiator(impl: HomeVM.ViewModelInstantiator): Instantiator<*>

}
