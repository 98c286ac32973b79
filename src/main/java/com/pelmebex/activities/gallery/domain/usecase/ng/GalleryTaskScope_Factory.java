/*
 * Builds GalleryTaskScope objects for Dagger from four dependencies: the gallery service, the
 * gallery mode repository, a destination helper and a tracker. get resolves them through their
 * providers and passes them to newInstance. create and newInstance are static entry points that
 * build the factory or the task scope directly.
 */
package com.pelmebex.activities.gallery.domain.usecase.ng;

import com.pelmebex.activities.gallery.domain.GalleryService;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeRepo;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryTaskScope_Factory implements Factory<GalleryTaskScope> {
  private final Provider<GalleryService> galleryServiceProvider;

  private final Provider<GalleryModeRepo> galleryModeRepoProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<MangoTracker> trackerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public GalleryTaskScope_Factory(Provider<GalleryService> galleryServiceProvider,
      Provider<GalleryModeRepo> galleryModeRepoProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<MangoTracker> trackerProvider) {
    this.galleryServiceProvider = galleryServiceProvider;
    this.galleryModeRepoProvider = galleryModeRepoProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Each call yields a new GalleryTaskScope. The four providers are queried in parameter order, so
   * if an earlier provider throws, the later ones are never asked.
   */
  @Override
  public GalleryTaskScope get() {
    return newInstance(galleryServiceProvider.get(), galleryModeRepoProvider.get(), targetDestinationHelperProvider.get(), trackerProvider.get());
  }

  public static GalleryTaskScope_Factory create(Provider<GalleryService> galleryServiceProvider,
      Provider<GalleryModeRepo> galleryModeRepoProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<MangoTracker> trackerProvider) {
    return new GalleryTaskScope_Factory(galleryServiceProvider, galleryModeRepoProvider, targetDestinationHelperProvider, trackerProvider);
  }

  /**
   * The arguments are positional, so their order must match the GalleryTaskScope constructor:
   * service, mode repo, destination helper, then tracker.
   */
  public static GalleryTaskScope newInstance(GalleryService galleryService,
      GalleryModeRepo galleryModeRepo, TargetDestinationHelper targetDestinationHelper,
      MangoTracker tracker) {
    return new GalleryTaskScope(galleryService, galleryModeRepo, targetDestinationHelper, tracker);
  }
}
