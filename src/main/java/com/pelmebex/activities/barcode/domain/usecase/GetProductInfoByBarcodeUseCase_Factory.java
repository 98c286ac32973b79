/*
 * Supplies GetProductInfoByBarcodeUseCase objects to Dagger. The factory holds a barcode service
 * provider and a threading model provider; get() draws one value from each and forwards them to
 * newInstance, which calls the constructor with the service first and the threading model second.
 */
package com.pelmebex.activities.barcode.domain.usecase;

import com.pelmebex.activities.barcode.domain.BarcodeService;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductInfoByBarcodeUseCase_Factory implements Factory<GetProductInfoByBarcodeUseCase> {
  private final Provider<BarcodeService> barcodeServiceProvider;

  private final Provider<AppThreadingModel> threadingModelProvider;

  public GetProductInfoByBarcodeUseCase_Factory(Provider<BarcodeService> barcodeServiceProvider,
      Provider<AppThreadingModel> threadingModelProvider) {
    this.barcodeServiceProvider = barcodeServiceProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public GetProductInfoByBarcodeUseCase get() {
    return newInstance(barcodeServiceProvider.get(), threadingModelProvider.get());
  }

  public static GetProductInfoByBarcodeUseCase_Factory create(
      Provider<BarcodeService> barcodeServiceProvider,
      Provider<AppThreadingModel> threadingModelProvider) {
    return new GetProductInfoByBarcodeUseCase_Factory(barcodeServiceProvider, threadingModelProvider);
  }

  /**
   * Usable without providers when both dependencies already exist; the argument order must match
   * the use case constructor.
   */
  public static GetProductInfoByBarcodeUseCase newInstance(BarcodeService barcodeService,
      AppThreadingModel threadingModel) {
    return new GetProductInfoByBarcodeUseCase(barcodeService, threadingModel);
  }
}
