/*
 * Provides TechnologyListVM by asking the ViewModelProvider qualified with @FragmentVMProvider,
 * rather than constructing the view model directly.
 */
package com.pelmebex.activities.technologies.di

import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.di.annotation.FragmentVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule
import com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyListVM

import dagger.Module
import dagger.Provides

@Module
class TechnologyInstantiatorModule: BaseViewModelInstantiationModule() {

    @Provides
    fun provideViewModule(
        @FragmentVMProvider
        viewModelProvider: ViewModelProvider,
    ): TechnologyListVM {
        // ViewModelProvider returns the instance already stored for its owner when one exists, so
        // repeated injections share one view model instead of each creating a new one.
        return viewModelProvider.get(TechnologyListVM::class.java)
    }
}
