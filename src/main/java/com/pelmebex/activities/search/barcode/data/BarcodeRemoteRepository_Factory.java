/*
 * Builds BarcodeRemoteRepository objects for Dagger around a BarcodeApi: get() asks the stored
 * provider for the API and newInstance passes it to the constructor, giving a fresh repository on
 * each call.
 */
package com.pelmebex.activities.search.barcode.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeRemoteRepository_Factory implements Factory<BarcodeRemoteRepository> {
  private final Provider<BarcodeApi> apiServiceProvider;

  public BarcodeRemoteRepository_Factory(Provider<BarcodeApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BarcodeRemoteRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BarcodeRemoteRepository_Factory create(Provider<BarcodeApi> apiServiceProvider) {
    return new BarcodeRemoteRepository_Factory(apiServiceProvider);
  }

  /**
   * Can be called directly with an API instance, bypassing the provider.
   */
  public static BarcodeRemoteRepository newInstance(BarcodeApi apiService) {
    return new BarcodeRemoteRepository(apiService);
  }
}
