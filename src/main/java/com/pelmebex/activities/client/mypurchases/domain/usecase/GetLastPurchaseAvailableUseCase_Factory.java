/*
 * Dagger factory that builds a GetLastPurchaseAvailableUseCase from an AppThreadingModel and a
 * MyPurchasesService. The two providers are stored at construction, and each get() call pulls one
 * value from each provider and passes them to newInstance, so every call constructs a new use
 * case.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesService;
import com.pelmebex.activities.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastPurchaseAvailableUseCase_Factory implements Factory<GetLastPurchaseAvailableUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<MyPurchasesService> myPurchasesServiceProvider;

  public GetLastPurchaseAvailableUseCase_Factory(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<MyPurchasesService> myPurchasesServiceProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.myPurchasesServiceProvider = myPurchasesServiceProvider;
  }

  @Override
  public GetLastPurchaseAvailableUseCase get() {
    // The providers are resolved here, at get() time, not when the factory is built, so the
    // dependencies only need to be ready when the first use case is requested.
    return newInstance(appThreadingModelProvider.get(), myPurchasesServiceProvider.get());
  }

  public static GetLastPurchaseAvailableUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<MyPurchasesService> myPurchasesServiceProvider) {
    return new GetLastPurchaseAvailableUseCase_Factory(appThreadingModelProvider, myPurchasesServiceProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies; it bypasses the providers
   * entirely.
   */
  public static GetLastPurchaseAvailableUseCase newInstance(AppThreadingModel appThreadingModel,
      MyPurchasesService myPurchasesService) {
    return new GetLastPurchaseAvailableUseCase(appThreadingModel, myPurchasesService);
  }
}
