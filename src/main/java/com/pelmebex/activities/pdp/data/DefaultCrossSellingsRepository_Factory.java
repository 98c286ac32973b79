/*
 * Builds DefaultCrossSellingsRepository objects for Dagger from a CrossSellingsApi provider and a
 * SettingsRepository provider. create only stores the providers. get resolves both providers and
 * passes the results to newInstance, which is the single place the repository constructor is
 * called.
 */
package com.pelmebex.activities.pdp.data;

import com.pelmebex.activities.pdp.data.remote.CrossSellingsApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCrossSellingsRepository_Factory implements Factory<DefaultCrossSellingsRepository> {
  private final Provider<CrossSellingsApi> crossSellingsApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DefaultCrossSellingsRepository_Factory(
      Provider<CrossSellingsApi> crossSellingsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.crossSellingsApiProvider = crossSellingsApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DefaultCrossSellingsRepository get() {
    // Both providers are asked anew on each call, the API first, and newInstance uses new, so
    // every get returns a fresh repository even when the providers hand back shared objects.
    return newInstance(crossSellingsApiProvider.get(), settingsRepositoryProvider.get());
  }

  public static DefaultCrossSellingsRepository_Factory create(
      Provider<CrossSellingsApi> crossSellingsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DefaultCrossSellingsRepository_Factory(crossSellingsApiProvider, settingsRepositoryProvider);
  }

  public static DefaultCrossSellingsRepository newInstance(CrossSellingsApi crossSellingsApi,
      SettingsRepository settingsRepository) {
    return new DefaultCrossSellingsRepository(crossSellingsApi, settingsRepository);
  }
}
