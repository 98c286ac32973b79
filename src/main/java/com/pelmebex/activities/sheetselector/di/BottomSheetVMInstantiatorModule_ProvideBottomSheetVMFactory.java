/*
 * Produces a BottomSheetSelectorVM from a ViewModelProvider by calling the singleton
 * BottomSheetVMInstantiatorModule.INSTANCE, so no module object is stored or passed in. Each get()
 * resolves the ViewModelProvider again and rejects a null result through checkNotNullFromProvides.
 */
package com.pelmebex.activities.sheetselector.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomSheetVMInstantiatorModule_ProvideBottomSheetVMFactory implements Factory<BottomSheetSelectorVM> {
  private final Provider<ViewModelProvider> providerProvider;

  public BottomSheetVMInstantiatorModule_ProvideBottomSheetVMFactory(
      Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BottomSheetSelectorVM get() {
    return provideBottomSheetVM(providerProvider.get());
  }

  public static BottomSheetVMInstantiatorModule_ProvideBottomSheetVMFactory create(
      Provider<ViewModelProvider> providerProvider) {
    return new BottomSheetVMInstantiatorModule_ProvideBottomSheetVMFactory(providerProvider);
  }

  public static BottomSheetSelectorVM provideBottomSheetVM(ViewModelProvider provider) {
    // The module is reached through its static INSTANCE field, so this helper needs only the
    // ViewModelProvider argument.
    return Preconditions.checkNotNullFromProvides(BottomSheetVMInstantiatorModule.INSTANCE.provideBottomSheetVM(provider));
  }
}
