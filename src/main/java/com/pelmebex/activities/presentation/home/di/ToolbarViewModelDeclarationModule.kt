package com.pelmebex.activities.presentation.home.di

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck
import dagger.multibindings.IntoMap

@Module
@DisableInstallInCheck
interface ToolbarViewModelDeclarationModule {

    @Binds
    @IntoMap
    fun shopChooserModel(impl: ShopChooserVM.ShopChooserInstantiator): Instantiator<*>


    @Binds
    @IntoMap
    fun toolbarViewModel(impl: ToolbarVM.ToolbarInstantiator): Instantiator<*>

    /**
     * Adds the provided ToolbarVM to the ViewModel multibinding map, so it is reachable from there
     * as well.
     */
    @Binds
    @IntoMap
    fun bindToolbarVM(tb : ToolbarVM): ViewModel
}
