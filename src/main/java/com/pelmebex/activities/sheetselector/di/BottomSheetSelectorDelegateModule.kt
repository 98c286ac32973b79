/*
 * Binds the generic bottom sheet delegate to the size delegate, so consumers of
 * BottomSheetSelectorDelegate get a SizeBottomSheetDelegate.
 */
package com.pelmebex.activities.sheetselector.di

import com.pelmebex.activities.sheetselector.domain.model.BottomSheetSelectorDelegate
import com.pelmebex.activities.sheetselector.presentation.viewmodel.impl.SizeBottomSheetDelegate
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class BottomSheetSelectorDelegateModule {
  /**
   * Taking a Provider and calling get() resolves the size delegate only when this binding is
   * requested.
   */
  @Provides
  fun provideBottomSheetDelegate(
    sizesDelegate: Provider<SizeBottomSheetDelegate>,
  ): BottomSheetSelectorDelegate = sizesDelegate.get()
}
