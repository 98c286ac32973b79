/*
 * Builds a TargetDestinationHelper from six dependencies: an application Context, a
 * PreferencesHelper, a FeatureSwitch, a UrlBuilderHelper, a ConfigRepo and a UserSecuredData. The
 * factory keeps one provider for each. get() resolves all six, in that order, on every call and
 * passes them to newInstance, which calls the TargetDestinationHelper constructor directly.
 * Nothing is cached, so each get() yields a new helper.
 */
package com.pelmebex.activities.core.navigator;

import android.content.Context;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.client.preferences.UserSecuredData;
import com.pelmebex.activities.core.featureswitch.FeatureSwitch;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetDestinationHelper_Factory implements Factory<TargetDestinationHelper> {
  private final Provider<Context> appContextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<UrlBuilderHelper> urlBuilderHelperProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<UserSecuredData> userSecuredDataProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public TargetDestinationHelper_Factory(Provider<Context> appContextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<UrlBuilderHelper> urlBuilderHelperProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<UserSecuredData> userSecuredDataProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.urlBuilderHelperProvider = urlBuilderHelperProvider;
    this.configRepoProvider = configRepoProvider;
    this.userSecuredDataProvider = userSecuredDataProvider;
  }

  @Override
  public TargetDestinationHelper get() {
    // Each provider's get() runs here, so any failure while building a dependency comes out of
    // this call rather than out of factory construction.
    return newInstance(appContextProvider.get(), preferencesHelperProvider.get(), featureSwitchProvider.get(), urlBuilderHelperProvider.get(), configRepoProvider.get(), userSecuredDataProvider.get());
  }

  public static TargetDestinationHelper_Factory create(
      Provider<Context> appContextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<UrlBuilderHelper> urlBuilderHelperProvider,
      Provider<ConfigRepo> configRepoProvider,
      Provider<UserSecuredData> userSecuredDataProvider) {
    return new TargetDestinationHelper_Factory(appContextProvider, preferencesHelperProvider, featureSwitchProvider, urlBuilderHelperProvider, configRepoProvider, userSecuredDataProvider);
  }

  /**
   * Callable without a factory when the caller already holds all six dependencies. The arguments
   * reach the constructor in the same order they are declared here.
   */
  public static TargetDestinationHelper newInstance(Context appContext,
      PreferencesHelper preferencesHelper, FeatureSwitch featureSwitch,
      UrlBuilderHelper urlBuilderHelper, ConfigRepo configRepo, UserSecuredData userSecuredData) {
    return new TargetDestinationHelper(appContext, preferencesHelper, featureSwitch, urlBuilderHelper, configRepo, userSecuredData);
  }
}
