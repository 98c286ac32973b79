/*
 * Supplies ServerSideRequestBuilder to Dagger. The builder needs seven dependencies: context,
 * Environment, SettingsRepository, UserRepository, PreferencesHelper, FeatureSwitch and
 * ConsentRepository. The factory stores a provider for each. get() resolves all seven at call time
 * and passes them through newInstance to the constructor. GtmAnalyticsManager_Factory and
 * ServerSideAnalyticsManager_Factory both ask for this type through a provider.
 */
package com.pelmebex.analytics.data;

import android.content.Context;

import com.pelmebex.activities.consent.domain.repository.ConsentRepository;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.Environment;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerSideRequestBuilder_Factory implements Factory<ServerSideRequestBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  /**
   * Only stores the providers. None is read until get(), so a dependency that is not yet available
   * causes no failure here.
   */
  public ServerSideRequestBuilder_Factory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public ServerSideRequestBuilder get() {
    // The seven values go in the constructor's parameter order. If a parameter is added to or
    // moved in the constructor, this call, the constructor here and newInstance must all change
    // the same way.
    return newInstance(contextProvider.get(), environmentProvider.get(),
        settingsRepositoryProvider.get(), userRepositoryProvider.get(),
        preferencesHelperProvider.get(), featureSwitchProvider.get(),
        consentRepositoryProvider.get());
  }

  /**
   * Wraps the same seven providers. The order of the arguments here is the order the fields are
   * filled in.
   */
  public static ServerSideRequestBuilder_Factory create(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new ServerSideRequestBuilder_Factory(contextProvider, environmentProvider,
        settingsRepositoryProvider, userRepositoryProvider, preferencesHelperProvider,
        featureSwitchProvider, consentRepositoryProvider);
  }

  /**
   * Builds the object directly from resolved values, with no providers involved.
   */
  public static ServerSideRequestBuilder newInstance(Context context, Environment environment,
      SettingsRepository settingsRepository, UserRepository userRepository,
      PreferencesHelper preferencesHelper, FeatureSwitch featureSwitch,
      ConsentRepository consentRepository) {
    return new ServerSideRequestBuilder(context, environment, settingsRepository, userRepository,
        preferencesHelper, featureSwitch, consentRepository);
  }
}
