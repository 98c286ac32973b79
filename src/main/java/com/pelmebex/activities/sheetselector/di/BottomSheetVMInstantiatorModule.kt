/*
 * Exposes BottomSheetSelectorVM for injection by reading it from the ViewModelProvider marked
 * FragmentVMProvider, instead of constructing it here.
 */
package com.pelmebex.activities.sheetselector.di

import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.di.annotation.FragmentVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule
import com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
object BottomSheetVMInstantiatorModule : BaseViewModelInstantiationModule() {

  @Provides
  fun provideBottomSheetVM(
    @FragmentVMProvider provider: ViewModelProvider,
  ): BottomSheetSelectorVM {
    // Indexing the provider by class calls ViewModelProvider.get, which returns the instance
    // already held for that owner or creates one, so repeated injections share one view model.
    return provider[BottomSheetSelectorVM::class.java]
  }
}
