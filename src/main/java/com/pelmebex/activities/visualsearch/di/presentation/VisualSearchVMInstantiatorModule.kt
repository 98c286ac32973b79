/*
 * Supplies VisualSearchVM by asking the fragment-qualified ViewModelProvider, so injection returns
 * the instance already held in that provider's store and creates one only on the first request.
 */
package com.pelmebex.activities.visualsearch.di.presentation

import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.di.annotation.FragmentVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule
import com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSearchVM
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
object VisualSearchVMInstantiatorModule: BaseViewModelInstantiationModule() {

    @Provides
    fun provideVisualSearchVM(
        @FragmentVMProvider
        viewModelProvider: ViewModelProvider
    ): VisualSearchVM {
        return viewModelProvider.get(VisualSearchVM::class.java)
    }
}
