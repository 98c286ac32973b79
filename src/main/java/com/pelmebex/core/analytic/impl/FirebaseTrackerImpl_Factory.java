/*
 * Constructs FirebaseTrackerImpl from twelve dependencies: an Android Context, the analytic
 * environment and data container, the preferences helper, the user, settings and consent
 * repositories, the shop-info use case, location utilities, the threading model, a feature switch
 * and a coroutine scope. The constructor only stores one Provider per dependency. get resolves all
 * twelve together and hands them to newInstance, which calls the FirebaseTrackerImpl constructor.
 * create is a static route to the same constructor, with the same parameter order.
 */
package com.pelmebex.core.analytic.impl;

import android.content.Context;

import com.pelmebex.activities.consent.domain.repository.ConsentRepository;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase;
import com.pelmebex.activities.utils.LocationUtils;
import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.core.analytic.AnalyticDataContainer;
import com.pelmebex.core.analytic.AnalyticEnvironment;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FirebaseTrackerImpl_Factory implements Factory<FirebaseTrackerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * The environment and data container are requested as interfaces, so the tracker receives
   * whichever implementation the graph binds for each.
   */
  private final Provider<AnalyticEnvironment> analyticEnvironmentProvider;

  private final Provider<AnalyticDataContainer> analyticDataContainerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * The coroutine scope comes from the graph rather than being created here, so its lifetime is
   * set by the binding that supplies it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  /**
   * Every parameter wraps a distinct type, so if arguments are misordered here or in create,
   * compilation fails instead of the wrong dependency being wired in.
   */
  public FirebaseTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticEnvironment> analyticEnvironmentProvider,
      Provider<AnalyticDataContainer> analyticDataContainerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticEnvironmentProvider = analyticEnvironmentProvider;
    this.analyticDataContainerProvider = analyticDataContainerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.getShopInfoUseCaseProvider = getShopInfoUseCaseProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.scopeProvider = scopeProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public FirebaseTrackerImpl get() {
    // Java evaluates these arguments left to right, so the providers are called in constructor
    // order, once each per get. If one of them throws, the providers after it are never asked, and
    // no tracker is built.
    return newInstance(contextProvider.get(), analyticEnvironmentProvider.get(), analyticDataContainerProvider.get(), preferencesHelperProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), getShopInfoUseCaseProvider.get(), locationUtilsProvider.get(), appThreadingModelProvider.get(), featureSwitchProvider.get(), scopeProvider.get(), consentRepositoryProvider.get());
  }

  public static FirebaseTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticEnvironment> analyticEnvironmentProvider,
      Provider<AnalyticDataContainer> analyticDataContainerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    // create resolves nothing; it only captures the twelve providers, so building the factory does
    // not require any dependency to exist yet.
    return new FirebaseTrackerImpl_Factory(contextProvider, analyticEnvironmentProvider, analyticDataContainerProvider, preferencesHelperProvider, userRepositoryProvider, settingsRepositoryProvider, getShopInfoUseCaseProvider, locationUtilsProvider, appThreadingModelProvider, featureSwitchProvider, scopeProvider, consentRepositoryProvider);
  }

  public static FirebaseTrackerImpl newInstance(Context context,
      AnalyticEnvironment analyticEnvironment, AnalyticDataContainer analyticDataContainer,
      PreferencesHelper preferencesHelper, UserRepository userRepository,
      SettingsRepository settingsRepository, GetShopInfoUseCase getShopInfoUseCase,
      LocationUtils locationUtils, AppThreadingModel appThreadingModel,
      FeatureSwitch featureSwitch, CoroutineScope scope, ConsentRepository consentRepository) {
    // Callers that already hold resolved dependencies can use newInstance to build the tracker
    // directly, skipping the providers; arguments reach the constructor in the order they arrive.
    return new FirebaseTrackerImpl(context, analyticEnvironment, analyticDataContainer, preferencesHelper, userRepository, settingsRepository, getShopInfoUseCase, locationUtils, appThreadingModel, featureSwitch, scope, consentRepository);
  }
}
