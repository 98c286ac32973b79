/*
 * Supplies a BottomSheetSelectorDelegate by handing the module the SizeBottomSheetDelegate
 * provider itself rather than a resolved instance, so the module decides whether and when a size
 * delegate is created. The result is null-checked through checkNotNullFromProvides before it is
 * returned.
 */
package com.pelmebex.activities.sheetselector.di;

import com.pelmebex.activities.sheetselector.domain.model.BottomSheetSelectorDelegate;
import com.pelmebex.activities.sheetselector.presentation.viewmodel.impl.SizeBottomSheetDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomSheetSelectorDelegateModule_ProvideBottomSheetDelegateFactory implements Factory<BottomSheetSelectorDelegate> {
  private final BottomSheetSelectorDelegateModule module;

  private final Provider<SizeBottomSheetDelegate> sizesDelegateProvider;

  public BottomSheetSelectorDelegateModule_ProvideBottomSheetDelegateFactory(
      BottomSheetSelectorDelegateModule module,
      Provider<SizeBottomSheetDelegate> sizesDelegateProvider) {
    this.module = module;
    this.sizesDelegateProvider = sizesDelegateProvider;
  }

  @Override
  public BottomSheetSelectorDelegate get() {
    // The provider is passed on unresolved; calling get() here would build a
    // SizeBottomSheetDelegate on every call, even when the module does not use it.
    return provideBottomSheetDelegate(module, sizesDelegateProvider);
  }

  public static BottomSheetSelectorDelegateModule_ProvideBottomSheetDelegateFactory create(
      BottomSheetSelectorDelegateModule module,
      Provider<SizeBottomSheetDelegate> sizesDelegateProvider) {
    return new BottomSheetSelectorDelegateModule_ProvideBottomSheetDelegateFactory(module, sizesDelegateProvider);
  }

  public static BottomSheetSelectorDelegate provideBottomSheetDelegate(
      BottomSheetSelectorDelegateModule instance, Provider<SizeBottomSheetDelegate> sizesDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetDelegate(sizesDelegate));
  }
}
