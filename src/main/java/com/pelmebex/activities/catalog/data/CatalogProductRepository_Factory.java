/*
 * Builds a CatalogProductRepository for the dependency-injection graph out of six dependency
 * providers. create wraps the providers in a factory, get resolves them, and newInstance calls the
 * repository constructor directly. The providers are passed in the same order as the constructor's
 * parameters. Every provider is read again on each get.
 */
package com.pelmebex.activities.catalog.data;

import com.pelmebex.activities.catalog.data.remote.CatalogApi;
import com.pelmebex.activities.catalog.data.remote.RegionApi;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogProductRepository_Factory implements Factory<CatalogProductRepository> {
  /**
   * Providers are stored unresolved and read only inside get, so a dependency is obtained when a
   * repository is requested, not when this factory is built.
   */
  private final Provider<CatalogApi> catalogApiProvider;

  private final Provider<RegionApi> regionApiProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CatalogProductRepository_Factory(Provider<CatalogApi> catalogApiProvider,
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
   * Calls each provider once per invocation and builds a new repository every time. Whether the
   * dependencies themselves are shared between repositories depends on what each provider returns.
   */
  @Override
  public CatalogProductRepository get() {
    return newInstance(catalogApiProvider.get(), regionApiProvider.get(), featureSwitchProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; no dependency is resolved at this point.
   */
  public static CatalogProductRepository_Factory create(
      Provider<CatalogApi> catalogApiProvider, Provider<RegionApi> regionApiProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CatalogProductRepository_Factory(catalogApiProvider, regionApiProvider, featureSwitchProvider, settingsRepositoryProvider, userRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Can be used with instances that already exist, without providers. Arguments go straight to the
   * constructor in the order received.
   */
  public static CatalogProductRepository newInstance(CatalogApi catalogApi, RegionApi regionApi,
      FeatureSwitch featureSwitch, SettingsRepository settingsRepository,
      UserRepository userRepository, AnalyticsHelper analyticsHelper) {
    return new CatalogProductRepository(catalogApi, regionApi, featureSwitch, settingsRepository, userRepository, analyticsHelper);
  }
}
