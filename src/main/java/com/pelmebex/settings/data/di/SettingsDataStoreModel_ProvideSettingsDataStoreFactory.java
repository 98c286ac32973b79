/*
 * Supplies the DataStore typed on SettingsSchema to Dagger from a single Context provider,
 * delegating creation to SettingsDataStoreModel.provideSettingsDataStore. get() resolves the
 * context and calls the module on every invocation, and this class does no caching of its own.
 */
package com.pelmebex.settings.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.pelmebex.settings.data.local.model.SettingsSchema;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsDataStoreModel_ProvideSettingsDataStoreFactory implements Factory<DataStore<SettingsSchema>> {
  private final Provider<Context> contextProvider;

  public SettingsDataStoreModel_ProvideSettingsDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<SettingsSchema> get() {
    return provideSettingsDataStore(contextProvider.get());
  }

  public static SettingsDataStoreModel_ProvideSettingsDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new SettingsDataStoreModel_ProvideSettingsDataStoreFactory(contextProvider);
  }

  public static DataStore<SettingsSchema> provideSettingsDataStore(Context context) {
    // Throws NullPointerException if the module returns null instead of a store.
    return Preconditions.checkNotNullFromProvides(SettingsDataStoreModel.INSTANCE.provideSettingsDataStore(context));
  }
}
