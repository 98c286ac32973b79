/*
 * Supplies the Preferences DataStore to Dagger by passing an Android Context and a DataStore typed
 * on SettingsSchema to SettingsDataStoreModel.providePreferenceDataStore. The factory holds both
 * providers. Each get() resolves the context and then the SettingsSchema store before the module
 * method runs, so obtaining the preferences store always requires the SettingsSchema store to be
 * provided as well.
 */
package com.pelmebex.settings.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pelmebex.settings.data.local.model.SettingsSchema;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsDataStoreModel_ProvidePreferenceDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStore<SettingsSchema>> oldDataStoreProvider;

  public SettingsDataStoreModel_ProvidePreferenceDataStoreFactory(Provider<Context> contextProvider,
      Provider<DataStore<SettingsSchema>> oldDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.oldDataStoreProvider = oldDataStoreProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providePreferenceDataStore(contextProvider.get(), oldDataStoreProvider.get());
  }

  public static SettingsDataStoreModel_ProvidePreferenceDataStoreFactory create(
      Provider<Context> contextProvider, Provider<DataStore<SettingsSchema>> oldDataStoreProvider) {
    return new SettingsDataStoreModel_ProvidePreferenceDataStoreFactory(contextProvider, oldDataStoreProvider);
  }

  public static DataStore<Preferences> providePreferenceDataStore(Context context,
      DataStore<SettingsSchema> oldDataStore) {
    // A null from the module throws NullPointerException before the store can reach consumers such
    // as DataStoreSettingsRepository_Factory.
    return Preconditions.checkNotNullFromProvides(SettingsDataStoreModel.INSTANCE.providePreferenceDataStore(context, oldDataStore));
  }
}
