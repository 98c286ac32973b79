/*
 * Registers ChooseCountryVM's VMInstantiator in Dagger's map of Instantiator entries keyed by
 * ViewModel class.
 */
package com.pelmebex.activities.client.config.di

import com.pelmebex.activities.client.config.presentation.viewmodel.ChooseCountryVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CountryChooserViewModelsDeclarationsModule {

    /**
     * IntoMap with ViewModelKey files this under ChooseCountryVM::class; a second binding with
     * that key fails Dagger's compile-time check.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChooseCountryVM::class)
    fun mainViewModel(impl: ChooseCountryVM.VMInstantiator): Instantiator<*>
}
