/*
 * Supplies PreferenceSettingsRepository instances to Dagger. Each get() pulls a DataStore from the
 * stored provider and hands it to newInstance, which calls the repository constructor directly.
 * create() only wraps the provider, so no DataStore is requested until get() runs.
 */
package com.pelmebex.activities.client.choosecountry.data;

import androidx.datastore.core.DataStore;

import com.pelmebex.activities.client.choosecountry.data.local.ConfigurationSchema;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceSettingsRepository_Factory implements Factory<PreferenceSettingsRepository> {
  private final Provider<DataStore<ConfigurationSchema>> dataStoreProvider;

  public PreferenceSettingsRepository_Factory(
      Provider<DataStore<ConfigurationSchema>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferenceSettingsRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PreferenceSettingsRepository_Factory create(
      Provider<DataStore<ConfigurationSchema>> dataStoreProvider) {
    return new PreferenceSettingsRepository_Factory(dataStoreProvider);
  }

  // Static entry that needs no factory instance, so a caller already holding a DataStore builds
  // the repository exactly as get() does.
  public static PreferenceSettingsRepository newInstance(
      DataStore<ConfigurationSchema> dataStore) {
    return new PreferenceSettingsRepository(dataStore);
  }
}
