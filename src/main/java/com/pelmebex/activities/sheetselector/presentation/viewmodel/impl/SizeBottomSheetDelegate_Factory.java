/*
 * Builds SizeBottomSheetDelegate objects for Dagger from a single BottomSheetOptions provider,
 * which is handed over once through create or the constructor. Each get call pulls the current
 * options from that provider and passes them to newInstance, so every call returns a new delegate
 * rather than a shared one.
 */
package com.pelmebex.activities.sheetselector.presentation.viewmodel.impl;

import com.pelmebex.activities.sheetselector.domain.model.BottomSheetOptions;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SizeBottomSheetDelegate_Factory implements Factory<SizeBottomSheetDelegate> {
  // Stored unresolved and read only inside get, so the options reflect whatever the provider
  // yields when a delegate is requested.
  private final Provider<BottomSheetOptions> bottomSheetOptionsProvider;

  public SizeBottomSheetDelegate_Factory(Provider<BottomSheetOptions> bottomSheetOptionsProvider) {
    this.bottomSheetOptionsProvider = bottomSheetOptionsProvider;
  }

  @Override
  public SizeBottomSheetDelegate get() {
    return newInstance(bottomSheetOptionsProvider.get());
  }

  public static SizeBottomSheetDelegate_Factory create(
      Provider<BottomSheetOptions> bottomSheetOptionsProvider) {
    return new SizeBottomSheetDelegate_Factory(bottomSheetOptionsProvider);
  }

  // Lets a caller that already holds the options build the delegate without a provider; get goes
  // through here too.
  public static SizeBottomSheetDelegate newInstance(BottomSheetOptions bottomSheetOptions) {
    return new SizeBottomSheetDelegate(bottomSheetOptions);
  }
}
