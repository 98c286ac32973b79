/*
 * Builds GetFiltersUseCase for Dagger from an AppThreadingModel and a GalleryService, each taken
 * from a provider. The service is typed as the GalleryService interface, so the use case receives
 * whichever implementation the graph binds to that interface.
 */
package com.pelmebex.activities.gallery.domain.usecase;

import com.pelmebex.activities.gallery.domain.GalleryService;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFiltersUseCase_Factory implements Factory<GetFiltersUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<GalleryService> galleryServiceProvider;

  public GetFiltersUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<GalleryService> galleryServiceProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.galleryServiceProvider = galleryServiceProvider;
  }

  /**
   * Every call resolves both providers and returns a new GetFiltersUseCase, leaving any sharing to
   * the scoping of the providers.
   */
  @Override
  public GetFiltersUseCase get() {
    return newInstance(appThreadingModelProvider.get(), galleryServiceProvider.get());
  }

  public static GetFiltersUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<GalleryService> galleryServiceProvider) {
    return new GetFiltersUseCase_Factory(appThreadingModelProvider, galleryServiceProvider);
  }

  public static GetFiltersUseCase newInstance(AppThreadingModel appThreadingModel,
      GalleryService galleryService) {
    return new GetFiltersUseCase(appThreadingModel, galleryService);
  }
}
