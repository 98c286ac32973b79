/*
 * Creates ColorBottomSheetDelegate objects from a single BottomSheetOptions provider: create
 * builds the factory, get resolves the options once per call and passes them to newInstance, which
 * calls the delegate's constructor.
 */
package com.pelmebex.activities.sheetselector.presentation.viewmodel.impl;

import com.pelmebex.activities.sheetselector.domain.model.BottomSheetOptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorBottomSheetDelegate_Factory implements Factory<ColorBottomSheetDelegate> {
  private final Provider<BottomSheetOptions> bottomSheetOptionsProvider;

  public ColorBottomSheetDelegate_Factory(
      Provider<BottomSheetOptions> bottomSheetOptionsProvider) {
    this.bottomSheetOptionsProvider = bottomSheetOptionsProvider;
  }

  @Override
  public ColorBottomSheetDelegate get() {
    // Each get returns a new delegate; the options it receives may be shared, depending on how
    // BottomSheetOptions is bound.
    return newInstance(bottomSheetOptionsProvider.get());
  }

  public static ColorBottomSheetDelegate_Factory create(
      Provider<BottomSheetOptions> bottomSheetOptionsProvider) {
    return new ColorBottomSheetDelegate_Factory(bottomSheetOptionsProvider);
  }

  public static ColorBottomSheetDelegate newInstance(BottomSheetOptions bottomSheetOptions) {
    return new ColorBottomSheetDelegate(bottomSheetOptions);
  }
}
