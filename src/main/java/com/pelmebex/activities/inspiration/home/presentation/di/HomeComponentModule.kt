/*
 * Dagger module that puts HomeVM and HomeComponentsVM into the class-keyed multibound map of
 * ViewModel bindings.
 */
package com.pelmebex.activities.inspiration.home.presentation.di

import androidx.lifecycle.ViewModel

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeComponentsVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeVM

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface HomeComponentModule {

    /**
     * Dagger must be able to supply HomeVM itself, since Binds only forwards that binding under
     * the ViewModel type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeVM::class)
    fun declareHomeVM(impl: HomeVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeComponentsVM::class)
    fun bindHomeComponentVM(impl: HomeComponentsVM): ViewModel
}
