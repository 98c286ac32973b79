/*
 * Creates BottomSheetSelectorVM.ViewModelInstantiator objects from seven dependencies and chooses
 * for each one whether to resolve it now, defer it behind a Lazy, or pass the Provider itself. The
 * tablet flag, MangoTracker and GetProductDisclaimerUseCase are resolved once at get(). The
 * options are wrapped in DoubleCheck.lazy, so BottomSheetOptions is built only on first use and
 * then reused by that instantiator. The delegate, item factories and feature switch stay as
 * providers that the instantiator can call any number of times. Each get() builds a new
 * instantiator with its own Lazy.
 */
package com.pelmebex.activities.sheetselector.presentation.viewmodel;

import com.pelmebex.activities.detail.domain.usecase.GetProductDisclaimerUseCase;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetOptions;
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetSelectorDelegate;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetSelectorVM_ViewModelInstantiator_Factory implements Factory<BottomSheetSelectorVM.ViewModelInstantiator> {
  /**
   * The Boolean is unboxed when it is passed to newInstance's boolean parameter, so a null from
   * this provider would throw NullPointerException inside get().
   */
  private final Provider<Boolean> tabletEnabledProvider;

  private final Provider<BottomSheetOptions> optionsProvider;

  private final Provider<BottomSheetSelectorDelegate> delegateProvider;

  private final Provider<ItemViewModelFactories> itemFactoryProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<GetProductDisclaimerUseCase> getProductDisclaimerUseCaseProvider;

  public BottomSheetSelectorVM_ViewModelInstantiator_Factory(
      Provider<Boolean> tabletEnabledProvider, Provider<BottomSheetOptions> optionsProvider,
      Provider<BottomSheetSelectorDelegate> delegateProvider,
      Provider<ItemViewModelFactories> itemFactoryProvider,
      Provider<MangoTracker> mangoTrackerProvider, Provider<FeatureSwitch> featureSwitchProvider,
      Provider<GetProductDisclaimerUseCase> getProductDisclaimerUseCaseProvider) {
    this.tabletEnabledProvider = tabletEnabledProvider;
    this.optionsProvider = optionsProvider;
    this.delegateProvider = delegateProvider;
    this.itemFactoryProvider = itemFactoryProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.getProductDisclaimerUseCaseProvider = getProductDisclaimerUseCaseProvider;
  }

  @Override
  public BottomSheetSelectorVM.ViewModelInstantiator get() {
    // DoubleCheck.lazy stores the first result of optionsProvider and returns it from then on, so
    // options are not resolved until the instantiator first asks for them. Because a new Lazy is
    // made on every call, two instantiators never share one options object.
    return newInstance(tabletEnabledProvider.get(), DoubleCheck.lazy(optionsProvider), delegateProvider, itemFactoryProvider, mangoTrackerProvider.get(), featureSwitchProvider, getProductDisclaimerUseCaseProvider.get());
  }

  public static BottomSheetSelectorVM_ViewModelInstantiator_Factory create(
      Provider<Boolean> tabletEnabledProvider, Provider<BottomSheetOptions> optionsProvider,
      Provider<BottomSheetSelectorDelegate> delegateProvider,
      Provider<ItemViewModelFactories> itemFactoryProvider,
      Provider<MangoTracker> mangoTrackerProvider, Provider<FeatureSwitch> featureSwitchProvider,
      Provider<GetProductDisclaimerUseCase> getProductDisclaimerUseCaseProvider) {
    return new BottomSheetSelectorVM_ViewModelInstantiator_Factory(tabletEnabledProvider, optionsProvider, delegateProvider, itemFactoryProvider, mangoTrackerProvider, featureSwitchProvider, getProductDisclaimerUseCaseProvider);
  }

  /**
   * Takes the split forms (plain values, a Lazy and raw providers) that get() prepares, so callers
   * can build an instantiator without a factory.
   */
  public static BottomSheetSelectorVM.ViewModelInstantiator newInstance(boolean tabletEnabled,
      Lazy<BottomSheetOptions> lazyOptions,
      Provider<BottomSheetSelectorDelegate> delegateProvider,
      Provider<ItemViewModelFactories> itemFactoryProvider, MangoTracker mangoTracker,
      Provider<FeatureSwitch> featureSwitchProvider,
      GetProductDisclaimerUseCase getProductDisclaimerUseCase) {
    return new BottomSheetSelectorVM.ViewModelInstantiator(tabletEnabled, lazyOptions, delegateProvider, itemFactoryProvider, mangoTracker, featureSwitchProvider, getProductDisclaimerUseCase);
  }
}
