/*
 * Creates ReturnsApiRepository instances from a ReturnsAPI provider and a SettingsRepository
 * provider. create builds the factory, get resolves both providers on each call, and newInstance
 * forwards the two values to the repository constructor in that order.
 */
package com.pelmebex.activities.client.mypurchases.data;

import com.pelmebex.activities.client.mypurchases.data.remote.ReturnsAPI;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReturnsApiRepository_Factory implements Factory<ReturnsApiRepository> {
  private final Provider<ReturnsAPI> returnsAPIProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ReturnsApiRepository_Factory(Provider<ReturnsAPI> returnsAPIProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.returnsAPIProvider = returnsAPIProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  // No caching happens here: every call asks both providers again and returns a distinct
  // repository. An exception from either provider propagates out of get.
  @Override
  public ReturnsApiRepository get() {
    return newInstance(returnsAPIProvider.get(), settingsRepositoryProvider.get());
  }

  public static ReturnsApiRepository_Factory create(Provider<ReturnsAPI> returnsAPIProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ReturnsApiRepository_Factory(returnsAPIProvider, settingsRepositoryProvider);
  }

  public static ReturnsApiRepository newInstance(ReturnsAPI returnsAPI,
      SettingsRepository settingsRepository) {
    return new ReturnsApiRepository(returnsAPI, settingsRepository);
  }
}
