/*
 * Assembles TargetDestinationHelper from nine injected collaborators, each held as a provider.
 * get() resolves all nine in constructor order on every call and hands them to newInstance, so
 * each call builds a new helper. NavigationRedirectSupport_Factory receives this helper as an
 * unresolved provider. Because of that, these nine lookups happen only when the redirect support
 * asks for a helper, not when the support object is created.
 */
package com.pelmebex.core.navigator;

import android.content.Context;

import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.Environment;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetDestinationHelper_Factory implements Factory<TargetDestinationHelper> {
  private final Provider<Context> appContextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<GetUrlUseCase> getUrlUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  /**
   * Every provider is stored without being resolved, so constructing the factory creates none of
   * the dependencies.
   */
  public TargetDestinationHelper_Factory(Provider<Context> appContextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Environment> environmentProvider, Provider<MangoTracker> mangoTrackerProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.environmentProvider = environmentProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.getUrlUseCaseProvider = getUrlUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
  }

  @Override
  public TargetDestinationHelper get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are not resolved and no helper is built.
    return newInstance(appContextProvider.get(), preferencesHelperProvider.get(), featureSwitchProvider.get(), settingsRepositoryProvider.get(), environmentProvider.get(), mangoTrackerProvider.get(), getUrlUseCaseProvider.get(), userRepositoryProvider.get(), webViewURLUtilsProvider.get());
  }

  /**
   * Static entry used to build the factory. Each provider has a distinct type parameter, so
   * passing two of them in swapped positions fails to compile rather than wiring the wrong
   * dependency.
   */
  public static TargetDestinationHelper_Factory create(Provider<Context> appContextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Environment> environmentProvider, Provider<MangoTracker> mangoTrackerProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    return new TargetDestinationHelper_Factory(appContextProvider, preferencesHelperProvider, featureSwitchProvider, settingsRepositoryProvider, environmentProvider, mangoTrackerProvider, getUrlUseCaseProvider, userRepositoryProvider, webViewURLUtilsProvider);
  }

  /**
   * Takes values that are already resolved, so a component can build the helper directly,
   * bypassing the providers held by a factory instance.
   */
  public static TargetDestinationHelper newInstance(Context appContext,
      PreferencesHelper preferencesHelper, FeatureSwitch featureSwitch,
      SettingsRepository settingsRepository, Environment environment, MangoTracker mangoTracker,
      GetUrlUseCase getUrlUseCase, UserRepository userRepository, WebViewURLUtils webViewURLUtils) {
    return new TargetDestinationHelper(appContext, preferencesHelper, featureSwitch, settingsRepository, environment, mangoTracker, getUrlUseCase, userRepository, webViewURLUtils);
  }
}
