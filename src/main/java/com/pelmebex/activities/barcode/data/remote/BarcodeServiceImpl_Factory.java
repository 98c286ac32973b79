/*
 * Creates a BarcodeServiceImpl for the dependency graph. get pulls a BarcodeAPI from the stored
 * provider and hands it to newInstance, which builds a new BarcodeServiceImpl on every call.
 */
package com.pelmebex.activities.barcode.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeServiceImpl_Factory implements Factory<BarcodeServiceImpl> {
  private final Provider<BarcodeAPI> apiProvider;

  public BarcodeServiceImpl_Factory(Provider<BarcodeAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BarcodeServiceImpl get() {
    // The API is resolved from the provider on each get call, not cached in this factory.
    return newInstance(apiProvider.get());
  }

  public static BarcodeServiceImpl_Factory create(Provider<BarcodeAPI> apiProvider) {
    return new BarcodeServiceImpl_Factory(apiProvider);
  }

  public static BarcodeServiceImpl newInstance(BarcodeAPI api) {
    return new BarcodeServiceImpl(api);
  }
}
