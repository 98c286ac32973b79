/*
 * Builds a DataStoreSettingsRepository for Dagger from four providers. The constructor only stores
 * the providers. Each get() takes a preferences DataStore and a StandalonePreferenceHelper at
 * once, but wraps the two remote API providers in Lazy handles, so those APIs are obtained only
 * when the repository first asks for them. create() is the static way to build the factory.
 * newInstance() is the one place the repository constructor is called, shared by get() and by
 * callers that already hold instances.
 */
package com.pelmebex.settings.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.pelmebex.preferences.StandalonePreferenceHelper;
import com.pelmebex.settings.data.remote.CountryDetailApi;
import com.pelmebex.settings.data.remote.DeliveryTimesApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreSettingsRepository_Factory implements Factory<DataStoreSettingsRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<CountryDetailApi> countryApiProvider;

  private final Provider<DeliveryTimesApi> deliveryTimesApiProvider;

  private final Provider<StandalonePreferenceHelper> preferencesProvider;

  public DataStoreSettingsRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CountryDetailApi> countryApiProvider,
      Provider<DeliveryTimesApi> deliveryTimesApiProvider,
      Provider<StandalonePreferenceHelper> preferencesProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.countryApiProvider = countryApiProvider;
    this.deliveryTimesApiProvider = deliveryTimesApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DataStoreSettingsRepository get() {
    // Each call builds a new repository. DoubleCheck.lazy returns handles that call the underlying
    // provider at most once and then return the cached API, so building the repository does not
    // itself build either network API.
    return newInstance(dataStoreProvider.get(), DoubleCheck.lazy(countryApiProvider), DoubleCheck.lazy(deliveryTimesApiProvider), preferencesProvider.get());
  }

  public static DataStoreSettingsRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CountryDetailApi> countryApiProvider,
      Provider<DeliveryTimesApi> deliveryTimesApiProvider,
      Provider<StandalonePreferenceHelper> preferencesProvider) {
    return new DataStoreSettingsRepository_Factory(dataStoreProvider, countryApiProvider, deliveryTimesApiProvider, preferencesProvider);
  }

  public static DataStoreSettingsRepository newInstance(DataStore<Preferences> dataStore,
      Lazy<CountryDetailApi> countryApi, Lazy<DeliveryTimesApi> deliveryTimesApi,
      StandalonePreferenceHelper preferences) {
    return new DataStoreSettingsRepository(dataStore, countryApi, deliveryTimesApi, preferences);
  }
}
