/*
 * Builds HomeVM.ViewModelInstantiator objects from eight injected dependencies. The constructor
 * and create() only store providers, and nothing is resolved until get() runs. At that point six
 * dependencies are fetched immediately. The toolbar and shop chooser view models are wrapped as
 * Lazy values, so they are built only when the instantiator first asks for them. newInstance is
 * the one place that calls the constructor, which keeps the argument order in a single spot.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel;

import android.content.Context;

import com.pelmebex.activities.core.abtesting.ABTestingAnalytic;
import com.pelmebex.activities.core.featureswitch.FeatureSwitch;
import com.pelmebex.activities.core.presentation.toolbar.ToolbarVM;
import com.pelmebex.activities.inspiration.home.domain.usecase.GetTilesUseCase;
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.presentation.home.HomeAnalytics;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeVM_ViewModelInstantiator_Factory implements Factory<HomeVM.ViewModelInstantiator> {
  private final Provider<Context> appContextProvider;

  /**
   * This class never calls it directly; each get() wraps it in a new Lazy, so the ToolbarVM is
   * created only on first use.
   */
  private final Provider<ToolbarVM> toolbarLazyProvider;

  private final Provider<ShopChooserVM> shopChooserLazyProvider;

  private final Provider<ABTestingAnalytic> abTestingAnalyticProvider;

  private final Provider<GetTilesUseCase> getTilesUseCaseProvider;

  private final Provider<HomeAnalytics> homeAnalyticsProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public HomeVM_ViewModelInstantiator_Factory(Provider<Context> appContextProvider,
      Provider<ToolbarVM> toolbarLazyProvider, Provider<ShopChooserVM> shopChooserLazyProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<GetTilesUseCase> getTilesUseCaseProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.appContextProvider = appContextProvider;
    this.toolbarLazyProvider = toolbarLazyProvider;
    this.shopChooserLazyProvider = shopChooserLazyProvider;
    this.abTestingAnalyticProvider = abTestingAnalyticProvider;
    this.getTilesUseCaseProvider = getTilesUseCaseProvider;
    this.homeAnalyticsProvider = homeAnalyticsProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public HomeVM.ViewModelInstantiator get() {
    // Each call builds new Lazy wrappers, so two instantiators do not share a cached ToolbarVM or
    // ShopChooserVM through them. Within one wrapper the provider runs at most once, and the same
    // object is returned afterwards. If any eager provider throws, no instantiator is built.
    return newInstance(appContextProvider.get(), DoubleCheck.lazy(toolbarLazyProvider), DoubleCheck.lazy(shopChooserLazyProvider), abTestingAnalyticProvider.get(), getTilesUseCaseProvider.get(), homeAnalyticsProvider.get(), itemViewModelFactoriesProvider.get(), featureSwitchProvider.get());
  }

  /**
   * Static entry point for wiring that only stores the eight providers, so it is cheap to call
   * before any dependency exists.
   */
  public static HomeVM_ViewModelInstantiator_Factory create(Provider<Context> appContextProvider,
      Provider<ToolbarVM> toolbarLazyProvider, Provider<ShopChooserVM> shopChooserLazyProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<GetTilesUseCase> getTilesUseCaseProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new HomeVM_ViewModelInstantiator_Factory(appContextProvider, toolbarLazyProvider, shopChooserLazyProvider, abTestingAnalyticProvider, getTilesUseCaseProvider, homeAnalyticsProvider, itemViewModelFactoriesProvider, featureSwitchProvider);
  }

  /**
   * Takes already resolved values, letting callers skip the providers. Arguments are forwarded in
   * the order the HomeVM.ViewModelInstantiator constructor declares them, with no null checks
   * here.
   */
  public static HomeVM.ViewModelInstantiator newInstance(Context appContext,
      Lazy<ToolbarVM> toolbarLazy, Lazy<ShopChooserVM> shopChooserLazy,
      ABTestingAnalytic abTestingAnalytic, GetTilesUseCase getTilesUseCase,
      HomeAnalytics homeAnalytics, ItemViewModelFactories itemViewModelFactories,
      FeatureSwitch featureSwitch) {
    return new HomeVM.ViewModelInstantiator(appContext, toolbarLazy, shopChooserLazy, abTestingAnalytic, getTilesUseCase, homeAnalytics, itemViewModelFactories, featureSwitch);
  }
}
