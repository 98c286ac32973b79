/*
 * Supplies ExchangesAndReturnsVM.ExchangesAndReturnsVMInstantiator objects from five injected
 * dependencies: a BaseActivity, the settings repository, purchase analytics, item view-model
 * factories and the exchange and return conditions use case. These are passed to the nested
 * class's constructor. The providers are stored through the constructor or create and read only in
 * get. newInstance does the actual construction, so it can also be called with objects that are
 * already resolved.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics;
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetExchangesReturnsConditionsUseCase;
import com.pelmebex.activities.presentation.BaseActivity;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangesAndReturnsVM_ExchangesAndReturnsVMInstantiator_Factory implements Factory<ExchangesAndReturnsVM.ExchangesAndReturnsVMInstantiator> {
  /**
   * The activity arrives through a Provider like every other dependency. Which BaseActivity
   * instance is injected is decided by that provider's binding, not by this class.
   */
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<GetExchangesReturnsConditionsUseCase> getExchangesReturnsConditionsUseCaseProvider;

  public ExchangesAndReturnsVM_ExchangesAndReturnsVMInstantiator_Factory(
      Provider<BaseActivity> baseActivityProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<GetExchangesReturnsConditionsUseCase> getExchangesReturnsConditionsUseCaseProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.myPurchasesAnalyticsProvider = myPurchasesAnalyticsProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.getExchangesReturnsConditionsUseCaseProvider = getExchangesReturnsConditionsUseCaseProvider;
  }

  /**
   * Calls each of the five providers exactly once per invocation, left to right in the order of
   * newInstance's parameters. Any side effect or scoping in a provider therefore happens once per
   * instantiator built. No result is kept between calls, so two calls to get return two distinct
   * instantiators.
   */
  @Override
  public ExchangesAndReturnsVM.ExchangesAndReturnsVMInstantiator get() {
    return newInstance(baseActivityProvider.get(), settingsRepositoryProvider.get(), myPurchasesAnalyticsProvider.get(), itemViewModelFactoriesProvider.get(), getExchangesReturnsConditionsUseCaseProvider.get());
  }

  /**
   * Each call allocates a new wrapper around the given providers. There is no shared holder
   * instance, because this factory carries provider state that differs from caller to caller.
   */
  public static ExchangesAndReturnsVM_ExchangesAndReturnsVMInstantiator_Factory create(
      Provider<BaseActivity> baseActivityProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<GetExchangesReturnsConditionsUseCase> getExchangesReturnsConditionsUseCaseProvider) {
    return new ExchangesAndReturnsVM_ExchangesAndReturnsVMInstantiator_Factory(baseActivityProvider, settingsRepositoryProvider, myPurchasesAnalyticsProvider, itemViewModelFactoriesProvider, getExchangesReturnsConditionsUseCaseProvider);
  }

  public static ExchangesAndReturnsVM.ExchangesAndReturnsVMInstantiator newInstance(
      BaseActivity baseActivity, SettingsRepository settingsRepository,
      MyPurchasesAnalytics myPurchasesAnalytics, ItemViewModelFactories itemViewModelFactories,
      GetExchangesReturnsConditionsUseCase getExchangesReturnsConditionsUseCase) {
    return new ExchangesAndReturnsVM.ExchangesAndReturnsVMInstantiator(baseActivity, settingsRepository, myPurchasesAnalytics, itemViewModelFactories, getExchangesReturnsConditionsUseCase);
  }
}
