/*
 * Registers MenuBottomSheetVM in Dagger's ViewModel map under its own class key, so a map-based
 * factory can create it by class, with @Binds supplying the injected implementation directly.
 */
package com.pelmebex.activities.inspiration.product.brandselect.di

import androidx.lifecycle.ViewModel

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetVM

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MenuBottomSheetDialogFragmentViewModels {

    @Binds
    @IntoMap
    @ViewModelKey(MenuBottomSheetVM::class)
    fun bindsMenuBottomSheetDialogVM(impl: MenuBottomSheetVM): ViewModel
}
