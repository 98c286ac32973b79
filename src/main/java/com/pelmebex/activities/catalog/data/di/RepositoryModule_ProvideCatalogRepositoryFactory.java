/*
 * Supplies the CatalogRepository interface binding by handing six resolved dependencies to
 * provideCatalogRepository on RepositoryModule's shared INSTANCE. The concrete repository type is
 * chosen inside that module method, not here. The result is null-checked before it is returned.
 * Dependencies are resolved on every get in this order: catalog api, region api, feature switch,
 * settings, user repository, analytics.
 */
package com.pelmebex.activities.catalog.data.di;

import com.pelmebex.activities.catalog.data.remote.CatalogApi;
import com.pelmebex.activities.catalog.data.remote.RegionApi;
import com.pelmebex.activities.catalog.domain.CatalogRepository;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  /**
   * Each provider field is set once in the constructor and read only in get.
   */
  private final Provider<CatalogApi> catalogApiProvider;

  private final Provider<RegionApi> regionApiProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RepositoryModule_ProvideCatalogRepositoryFactory(Provider<CatalogApi> catalogApiProvider,
      Provider<RegionApi> regionApiProvider, Provider<FeatureSwitch> featureSwitchProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.catalogApiProvider = catalogApiProvider;
    this.regionApiProvider = regionApiProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Resolves all six providers on every call and passes them along in constructor-parameter order.
   * Swapping two arguments of the same type would silently wire the wrong dependency.
   */
  @Override
  public CatalogRepository get() {
    return provideCatalogRepository(catalogApiProvider.get(), regionApiProvider.get(), featureSwitchProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static RepositoryModule_ProvideCatalogRepositoryFactory create(
      Provider<CatalogApi> catalogApiProvider, Provider<RegionApi> regionApiProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RepositoryModule_ProvideCatalogRepositoryFactory(catalogApiProvider, regionApiProvider, featureSwitchProvider, settingsRepositoryProvider, userRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Static path for callers that already have the six instances; it goes through the same module
   * method and null check as get.
   */
  public static CatalogRepository provideCatalogRepository(CatalogApi catalogApi,
      RegionApi regionApi, FeatureSwitch featureSwitch, SettingsRepository settingsRepository,
      UserRepository userRepository, AnalyticsHelper analyticsHelper) {
    // checkNotNullFromProvides turns a null result from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCatalogRepository(catalogApi, regionApi, featureSwitch, settingsRepository, userRepository, analyticsHelper));
  }
}
