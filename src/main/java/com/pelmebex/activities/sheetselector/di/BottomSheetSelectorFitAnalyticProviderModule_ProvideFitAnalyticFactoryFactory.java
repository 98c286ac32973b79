/*
 * Provides a FitAnalyticControllerFactory by calling a method on a
 * BottomSheetSelectorFitAnalyticProviderModule instance, passing it the BottomSheetOptions taken
 * from a provider. Unlike the stateless factories, this one keeps the module object, so the result
 * may depend on that module's state as well as on the options.
 */
package com.pelmebex.activities.sheetselector.di;

import com.pelmebex.activities.detail.presentation.util.FitAnalyticControllerFactory;
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomSheetSelectorFitAnalyticProviderModule_ProvideFitAnalyticFactoryFactory implements Factory<FitAnalyticControllerFactory> {
  private final BottomSheetSelectorFitAnalyticProviderModule module;

  private final Provider<BottomSheetOptions> optionsProvider;

  public BottomSheetSelectorFitAnalyticProviderModule_ProvideFitAnalyticFactoryFactory(
      BottomSheetSelectorFitAnalyticProviderModule module,
      Provider<BottomSheetOptions> optionsProvider) {
    this.module = module;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public FitAnalyticControllerFactory get() {
    // The options are resolved on each call, before the module method is invoked.
    return provideFitAnalyticFactory(module, optionsProvider.get());
  }

  public static BottomSheetSelectorFitAnalyticProviderModule_ProvideFitAnalyticFactoryFactory create(
      BottomSheetSelectorFitAnalyticProviderModule module,
      Provider<BottomSheetOptions> optionsProvider) {
    return new BottomSheetSelectorFitAnalyticProviderModule_ProvideFitAnalyticFactoryFactory(module, optionsProvider);
  }

  public static FitAnalyticControllerFactory provideFitAnalyticFactory(
      BottomSheetSelectorFitAnalyticProviderModule instance, BottomSheetOptions options) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null factory from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideFitAnalyticFactory(options));
  }
}
