/*
 * Adds VisualSearchVM to the ViewModel map under its class key, so a map-based factory can create
 * it when that class is requested.
 */
package com.pelmebex.activities.visualsearch.di.presentation

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSearchVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface VisualSearchFragmentViewModels {

    @Binds
    @IntoMap
    @ViewModelKey(VisualSearchVM::class)
    fun bindVisualSearchVM(impl: VisualSearchVM): ViewModel
}
