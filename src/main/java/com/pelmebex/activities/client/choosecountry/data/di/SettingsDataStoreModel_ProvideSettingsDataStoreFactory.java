/*
 * Adapts the provideSettingsDataStore method of the SettingsDataStoreModel singleton to Dagger's
 * Factory contract. Each get() resolves a Context through the stored provider and passes it to the
 * static helper, which delegates to the module. create() and the constructor only keep the
 * provider and resolve nothing.
 */
package com.pelmebex.activities.client.choosecountry.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.pelmebex.activities.client.choosecountry.data.local.ConfigurationSchema;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDataStoreModel_ProvideSettingsDataStoreFactory implements Factory<DataStore<ConfigurationSchema>> {
  private final Provider<Context> contextProvider;

  public SettingsDataStoreModel_ProvideSettingsDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<ConfigurationSchema> get() {
    return provideSettingsDataStore(contextProvider.get());
  }

  public static SettingsDataStoreModel_ProvideSettingsDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new SettingsDataStoreModel_ProvideSettingsDataStoreFactory(contextProvider);
  }

  public static DataStore<ConfigurationSchema> provideSettingsDataStore(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null DataStore never
    // reaches the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(SettingsDataStoreModel.INSTANCE.provideSettingsDataStore(context));
  }
}
