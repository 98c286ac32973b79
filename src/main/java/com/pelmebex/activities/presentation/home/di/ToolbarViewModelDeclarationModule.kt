/*
 * Declares multibound entries keyed by ViewModel class. Two entries go into the Instantiator map
 * and one goes into the ViewModel map. ToolbarVM appears in both maps under the same key, which is
 * allowed because the maps have different value types. Hilt's install check is disabled, so the
 * module is used only where it is included explicitly, as ToolbarModule does.
 */
package com.pelmebex.activities.presentation.home.di

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.di.annotation.ViewModelKey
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
    @ViewModelKey(ShopChooserVM::class)
    fun shopChooserModel(impl: ShopChooserVM.ShopChooserInstantiator): Instantiator<*>


    @Binds
    @IntoMap
    @ViewModelKey(ToolbarVM::class)
    fun toolbarViewModel(impl: ToolbarVM.ToolbarInstantiator): Instantiator<*>

    @Binds
    @IntoMap
    @ViewModelKey(ToolbarVM::class)
    fun bindToolbarVM(tb : ToolbarVM): ViewModel
}
