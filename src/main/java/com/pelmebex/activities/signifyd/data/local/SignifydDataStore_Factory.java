/*
 * Builds a SignifydDataStore around the DataStore<SignifydSchema> taken from its provider. Each
 * get() resolves the provider again and constructs a new wrapper, and create() only stores the
 * provider.
 */
package com.pelmebex.activities.signifyd.data.local;

import androidx.datastore.core.DataStore;

import com.pelmebex.activities.signifyd.domain.SignifydSchema;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignifydDataStore_Factory implements Factory<SignifydDataStore> {
  private final Provider<DataStore<SignifydSchema>> dataStoreProvider;

  public SignifydDataStore_Factory(Provider<DataStore<SignifydSchema>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SignifydDataStore get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SignifydDataStore_Factory create(Provider<DataStore<SignifydSchema>> dataStoreProvider) {
    return new SignifydDataStore_Factory(dataStoreProvider);
  }

  public static SignifydDataStore newInstance(DataStore<SignifydSchema> dataStore) {
    return new SignifydDataStore(dataStore);
  }
}
