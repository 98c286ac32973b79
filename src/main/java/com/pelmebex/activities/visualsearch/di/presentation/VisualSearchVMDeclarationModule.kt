/*
 * Registers VisualSearchVM's own instantiator in a map of Instantiator keyed by the view model
 * class; because the install-in check is disabled, the module must be included explicitly, as
 * VisualSearchVMModule does.
 */
package com.pelmebex.activities.visualsearch.di.presentation

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSearchVM
import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck
import dagger.multibindings.IntoMap

@Module
@DisableInstallInCheck
interface VisualSearchVMDeclarationModule {

    @Binds
    @IntoMap
    @ViewModelKey(VisualSearchVM::class)
    fun bindInstantiator(impl: VisualSearchVM.VisualSearchVMInstantiator): Instantiator<*>
}
