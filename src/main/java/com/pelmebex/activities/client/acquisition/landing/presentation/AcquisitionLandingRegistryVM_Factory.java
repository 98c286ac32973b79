/*
 * Builds AcquisitionLandingRegistryVM instances for Dagger from eight Providers that are captured
 * at construction. get resolves every Provider and passes the values to newInstance, which calls
 * the view model's constructor with the arguments in the same order. create is the static way to
 * build the factory itself. Each get yields a new view model and queries every Provider again, so
 * any sharing of dependencies depends on the Providers.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.create.ObfuscatedCreateAccountUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcquisitionLandingRegistryVM_Factory implements Factory<AcquisitionLandingRegistryVM> {
  /**
   * Holds the SavedStateHandle Provider, whose value becomes the first constructor argument of the
   * view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider;

  private final Provider<ObfuscatedCreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * The arguments are stored without checks. A null Provider only fails later, when get
   * dereferences it.
   */
  public AcquisitionLandingRegistryVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<ObfuscatedCreateAccountUseCase> createAccountUseCaseProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getRegistryConfigUseCaseProvider = getRegistryConfigUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public AcquisitionLandingRegistryVM get() {
    // The Providers are resolved from left to right. If any of them throws, no view model is
    // created and the later Providers are not queried.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), getRegistryConfigUseCaseProvider.get(), createAccountUseCaseProvider.get(), navigatorProvider.get(), analyticsHelperProvider.get(), featureSwitchProvider.get(), remoteConfigManagerProvider.get());
  }

  public static AcquisitionLandingRegistryVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<ObfuscatedCreateAccountUseCase> createAccountUseCaseProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // This returns a new factory on each call, and the Providers are shared, not copied.
    return new AcquisitionLandingRegistryVM_Factory(savedStateHandleProvider, userRepositoryProvider, getRegistryConfigUseCaseProvider, createAccountUseCaseProvider, navigatorProvider, analyticsHelperProvider, featureSwitchProvider, remoteConfigManagerProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so callers can pass instances
   * directly and skip the Providers.
   */
  public static AcquisitionLandingRegistryVM newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, GetRegistryConfigUseCase getRegistryConfigUseCase,
      ObfuscatedCreateAccountUseCase createAccountUseCase, Navigator navigator,
      AnalyticsHelper analyticsHelper, FeatureSwitch featureSwitch,
      RemoteConfigManager remoteConfigManager) {
    return new AcquisitionLandingRegistryVM(savedStateHandle, userRepository, getRegistryConfigUseCase, createAccountUseCase, navigator, analyticsHelper, featureSwitch, remoteConfigManager);
  }
}
