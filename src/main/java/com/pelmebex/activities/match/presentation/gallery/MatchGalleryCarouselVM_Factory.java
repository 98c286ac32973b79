/*
 * Supplies MatchGalleryCarouselVM to Dagger. The constructor stores a GalleryService provider and
 * a MatchAnalytic provider. Each get() asks both providers for a value and hands them to
 * newInstance, which calls the view model constructor.
 */
package com.pelmebex.activities.match.presentation.gallery;

import com.pelmebex.activities.gallery.domain.GalleryService;
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchGalleryCarouselVM_Factory implements Factory<MatchGalleryCarouselVM> {
  private final Provider<GalleryService> galleryServiceProvider;

  private final Provider<MatchAnalytic> analyticProvider;

  public MatchGalleryCarouselVM_Factory(Provider<GalleryService> galleryServiceProvider,
      Provider<MatchAnalytic> analyticProvider) {
    this.galleryServiceProvider = galleryServiceProvider;
    this.analyticProvider = analyticProvider;
  }

  @Override
  public MatchGalleryCarouselVM get() {
    // The providers are asked on every call, not at construction, so each get() builds a new view
    // model. Java evaluates arguments left to right, so GalleryService is requested before
    // MatchAnalytic.
    return newInstance(galleryServiceProvider.get(), analyticProvider.get());
  }

  public static MatchGalleryCarouselVM_Factory create(
      Provider<GalleryService> galleryServiceProvider, Provider<MatchAnalytic> analyticProvider) {
    return new MatchGalleryCarouselVM_Factory(galleryServiceProvider, analyticProvider);
  }

  public static MatchGalleryCarouselVM newInstance(GalleryService galleryService,
      MatchAnalytic analytic) {
    return new MatchGalleryCarouselVM(galleryService, analytic);
  }
}
