/*
 * Builds HelpRepositoryImpl for Dagger from four providers: settings repository, help data source,
 * feature switch and HelpAPI. get() reads each provider once per call and passes the values to
 * newInstance, which calls the constructor. create() is the entry a component uses to wire the
 * providers, while newInstance serves callers that already hold the four values.
 */
package com.pelmebex.activities.client.help.data;

import com.pelmebex.activities.client.help.data.remote.HelpAPI;
import com.pelmebex.activities.client.help.data.remote.HelpDataSource;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpRepositoryImpl_Factory implements Factory<HelpRepositoryImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<HelpDataSource> helpDataSourceProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<HelpAPI> helpAPIProvider;

  public HelpRepositoryImpl_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<HelpDataSource> helpDataSourceProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<HelpAPI> helpAPIProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.helpDataSourceProvider = helpDataSourceProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.helpAPIProvider = helpAPIProvider;
  }

  @Override
  public HelpRepositoryImpl get() {
    // The argument order must match the HelpRepositoryImpl constructor; the four providers have
    // distinct types, so swapping two of them would not compile.
    return newInstance(settingsRepositoryProvider.get(), helpDataSourceProvider.get(),
        featureSwitchProvider.get(), helpAPIProvider.get());
  }

  public static HelpRepositoryImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<HelpDataSource> helpDataSourceProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<HelpAPI> helpAPIProvider) {
    return new HelpRepositoryImpl_Factory(settingsRepositoryProvider, helpDataSourceProvider,
        featureSwitchProvider, helpAPIProvider);
  }

  public static HelpRepositoryImpl newInstance(SettingsRepository settingsRepository,
      HelpDataSource helpDataSource, FeatureSwitch featureSwitch, HelpAPI helpAPI) {
    // There is no null check on the result, unlike the module provide methods, because a
    // constructor cannot return null.
    return new HelpRepositoryImpl(settingsRepository, helpDataSource, featureSwitch, helpAPI);
  }
}
