/*
 * Supplies the BarcodeRepository binding for Dagger: get() fetches a BarcodeApi from the stored
 * provider and passes it to BarcodeModule.INSTANCE.bindProvideBarcodeRepository.
 * checkNotNullFromProvides throws if that returns null. The concrete repository class is chosen
 * inside the module, so this factory only sees the interface.
 */
package com.pelmebex.activities.search.barcode.di;

import com.pelmebex.activities.search.barcode.data.BarcodeApi;
import com.pelmebex.activities.search.barcode.domain.BarcodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarcodeModule_BindProvideBarcodeRepositoryFactory implements Factory<BarcodeRepository> {
  private final Provider<BarcodeApi> apiProvider;

  public BarcodeModule_BindProvideBarcodeRepositoryFactory(Provider<BarcodeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BarcodeRepository get() {
    return bindProvideBarcodeRepository(apiProvider.get());
  }

  public static BarcodeModule_BindProvideBarcodeRepositoryFactory create(
      Provider<BarcodeApi> apiProvider) {
    return new BarcodeModule_BindProvideBarcodeRepositoryFactory(apiProvider);
  }

  public static BarcodeRepository bindProvideBarcodeRepository(BarcodeApi api) {
    return Preconditions.checkNotNullFromProvides(BarcodeModule.INSTANCE.bindProvideBarcodeRepository(api));
  }
}
