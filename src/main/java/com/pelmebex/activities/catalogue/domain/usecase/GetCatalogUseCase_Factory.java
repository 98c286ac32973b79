/*
 * Builds GetCatalogUseCase objects for Dagger, pairing a CatalogService with the app threading
 * model; get reads both providers on every call and passes them to newInstance.
 */
package com.pelmebex.activities.catalogue.domain.usecase;

import com.pelmebex.activities.catalogue.domain.CatalogService;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCatalogUseCase_Factory implements Factory<GetCatalogUseCase> {
  /**
   * Typed as the CatalogService interface, so the service used is whatever Dagger binds to that
   * type and not a fixed class.
   */
  private final Provider<CatalogService> serviceProvider;

  private final Provider<AppThreadingModel> threadingModelProvider;

  public GetCatalogUseCase_Factory(Provider<CatalogService> serviceProvider,
      Provider<AppThreadingModel> threadingModelProvider) {
    this.serviceProvider = serviceProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public GetCatalogUseCase get() {
    return newInstance(serviceProvider.get(), threadingModelProvider.get());
  }

  public static GetCatalogUseCase_Factory create(Provider<CatalogService> serviceProvider,
      Provider<AppThreadingModel> threadingModelProvider) {
    return new GetCatalogUseCase_Factory(serviceProvider, threadingModelProvider);
  }

  /**
   * Builds the use case directly from ready objects, without any providers.
   */
  public static GetCatalogUseCase newInstance(CatalogService service,
      AppThreadingModel threadingModel) {
    return new GetCatalogUseCase(service, threadingModel);
  }
}
