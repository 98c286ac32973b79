/*
 * Puts BottomSheetSelectorVM's nested ViewModelInstantiator into the instantiator map under the
 * view model's class key; DisableInstallInCheck lets the module be included by hand rather than
 * installed into a Hilt component.
 */
package com.pelmebex.activities.sheetselector.di

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM
import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck
import dagger.multibindings.IntoMap

@Module
@DisableInstallInCheck
interface BottomSheetVMDeclarationModule {

  @Binds
  @IntoMap
  @ViewModelKey(BottomSheetSelectorVM::class)
  fun bindInstantiator(
    impl: BottomSheetSelectorVM.ViewModelInstantiator,
  ): Instantiator<*>
}
