/*
 * Supplies the HomeRepository for Dagger: get() fetches a base URL, a HomeDataSource, a LabelsApi,
 * a SettingsRepository, a RemoteConfigManager and a FeatureSwitch from six providers and passes
 * them, in that order, to HomeDataModule.INSTANCE.provideHomeRepository. The providers are stored
 * at construction and read only when get() runs. The static provideHomeRepository lets a caller
 * that already holds the six values build the repository without a factory.
 */
package com.pelmebex.activities.newhome.data.di;

import com.pelmebex.activities.newhome.data.HomeDataSource;
import com.pelmebex.activities.newhome.domain.HomeRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.labels.LabelsApi;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class HomeDataModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<HomeDataSource> homeDataSourceProvider;

  private final Provider<LabelsApi> labelsApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Only stores the providers and reads none of them, so building the factory creates no
   * dependency.
   */
  public HomeDataModule_ProvideHomeRepositoryFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<HomeDataSource> homeDataSourceProvider, Provider<LabelsApi> labelsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.labelsApiProvider = labelsApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Resolves every provider, left to right, before the module runs; an exception from any provider
   * ends the call before the repository is built and before later providers are asked.
   */
  @Override
  public HomeRepository get() {
    return provideHomeRepository(baseUrlProvider.get(), homeDataSourceProvider.get(), labelsApiProvider.get(), settingsRepositoryProvider.get(), remoteConfigManagerProvider.get(), featureSwitchProvider.get());
  }

  /**
   * Builds only the factory; no provider is touched until get() is called.
   */
  public static HomeDataModule_ProvideHomeRepositoryFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<HomeDataSource> homeDataSourceProvider,
      Provider<LabelsApi> labelsApiProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new HomeDataModule_ProvideHomeRepositoryFactory(baseUrlProvider, homeDataSourceProvider, labelsApiProvider, settingsRepositoryProvider, remoteConfigManagerProvider, featureSwitchProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * of get() never receive a null repository.
   */
  public static HomeRepository provideHomeRepository(HttpUrl baseUrl,
      HomeDataSource homeDataSource, LabelsApi labelsApi, SettingsRepository settingsRepository,
      RemoteConfigManager remoteConfigManager, FeatureSwitch featureSwitch) {
    return Preconditions.checkNotNullFromProvides(HomeDataModule.INSTANCE.provideHomeRepository(baseUrl, homeDataSource, labelsApi, settingsRepository, remoteConfigManager, featureSwitch));
  }
}
