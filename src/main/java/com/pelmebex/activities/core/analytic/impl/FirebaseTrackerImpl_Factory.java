/*
 * Dagger factory that assembles a FirebaseTrackerImpl from eight dependencies: an Android Context,
 * the AnalyticEnvironment, an AnalyticDataContainer, the PreferencesHelper, UserSecuredData, the
 * ConfigRepo, and the use cases for shop info and bag items. Each dependency arrives as a Provider
 * held in a final field. get reads all eight and passes them by position to newInstance, which
 * calls the constructor. Because the arguments are matched only by position, adding or reordering
 * a dependency means changing the constructor, both static methods and get together.
 */
package com.pelmebex.activities.core.analytic.impl;

import android.content.Context;

import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase;
import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.client.preferences.UserSecuredData;
import com.pelmebex.activities.core.analytic.AnalyticDataContainer;
import com.pelmebex.activities.core.analytic.AnalyticEnvironment;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTrackerImpl_Factory implements Factory<FirebaseTrackerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Typed to the AnalyticEnvironment and AnalyticDataContainer interfaces rather than to their
   * Impl classes, so the graph's bindings decide which implementation the tracker gets.
   */
  private final Provider<AnalyticEnvironment> analyticEnvironmentProvider;

  private final Provider<AnalyticDataContainer> analyticDataContainerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserSecuredData> userSecuredDataProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider;

  private final Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider;

  public FirebaseTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticEnvironment> analyticEnvironmentProvider,
      Provider<AnalyticDataContainer> analyticDataContainerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider,
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.analyticEnvironmentProvider = analyticEnvironmentProvider;
    this.analyticDataContainerProvider = analyticDataContainerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userSecuredDataProvider = userSecuredDataProvider;
    this.configRepoProvider = configRepoProvider;
    this.getShopInfoUseCaseProvider = getShopInfoUseCaseProvider;
    this.getBagItemsUseCaseProvider = getBagItemsUseCaseProvider;
  }

  @Override
  public FirebaseTrackerImpl get() {
    // All eight providers are called on every get, in constructor order, so a fresh tracker is
    // built per call unless the graph scopes this binding.
    return newInstance(contextProvider.get(), analyticEnvironmentProvider.get(), analyticDataContainerProvider.get(), preferencesHelperProvider.get(), userSecuredDataProvider.get(), configRepoProvider.get(), getShopInfoUseCaseProvider.get(), getBagItemsUseCaseProvider.get());
  }

  public static FirebaseTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticEnvironment> analyticEnvironmentProvider,
      Provider<AnalyticDataContainer> analyticDataContainerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider,
      Provider<GetBagItemsUseCase> getBagItemsUseCaseProvider) {
    return new FirebaseTrackerImpl_Factory(contextProvider, analyticEnvironmentProvider, analyticDataContainerProvider, preferencesHelperProvider, userSecuredDataProvider, configRepoProvider, getShopInfoUseCaseProvider, getBagItemsUseCaseProvider);
  }

  /**
   * Used by get and by callers that already hold the eight dependencies. The arguments go to the
   * constructor unchanged and in the same order.
   */
  public static FirebaseTrackerImpl newInstance(Context context,
      AnalyticEnvironment analyticEnvironment, AnalyticDataContainer analyticDataContainer,
      PreferencesHelper preferencesHelper, UserSecuredData userSecuredData,
      ConfigRepo configRepo, GetShopInfoUseCase getShopInfoUseCase,
      GetBagItemsUseCase getBagItemsUseCase) {
    return new FirebaseTrackerImpl(context, analyticEnvironment, analyticDataContainer, preferencesHelper, userSecuredData, configRepo, getShopInfoUseCase, getBagItemsUseCase);
  }
}
