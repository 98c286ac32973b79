/*
 * Adapts SettingsRepositoryModule.provideConfigurationRepository to Dagger's Factory contract,
 * producing the domain SettingsRepository from a ConfigurationSchema DataStore. Each get() asks
 * the stored provider for a DataStore and routes it through the static helper. Whether repeated
 * calls share one DataStore is decided by how that provider is scoped, not by this class.
 */
package com.pelmebex.activities.client.choosecountry.data.di;

import androidx.datastore.core.DataStore;

import com.pelmebex.activities.client.choosecountry.data.local.ConfigurationSchema;
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRepositoryModule_ProvideConfigurationRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<DataStore<ConfigurationSchema>> dataStoreProvider;

  public SettingsRepositoryModule_ProvideConfigurationRepositoryFactory(
      Provider<DataStore<ConfigurationSchema>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideConfigurationRepository(dataStoreProvider.get());
  }

  public static SettingsRepositoryModule_ProvideConfigurationRepositoryFactory create(
      Provider<DataStore<ConfigurationSchema>> dataStoreProvider) {
    return new SettingsRepositoryModule_ProvideConfigurationRepositoryFactory(dataStoreProvider);
  }

  public static SettingsRepository provideConfigurationRepository(
      DataStore<ConfigurationSchema> dataStore) {
    // A null return from the module becomes an exception here instead of being handed to callers
    // as a repository.
    return Preconditions.checkNotNullFromProvides(SettingsRepositoryModule.INSTANCE.provideConfigurationRepository(dataStore));
  }
}
