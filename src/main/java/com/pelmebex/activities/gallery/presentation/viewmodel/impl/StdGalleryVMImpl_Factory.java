/*
 * Supplies StdGalleryVMImpl instances by resolving a tracker and a GalleryModeRepo from their
 * providers on each get() and handing both to the constructor through newInstance.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StdGalleryVMImpl_Factory implements Factory<StdGalleryVMImpl> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<GalleryModeRepo> repoProvider;

  public StdGalleryVMImpl_Factory(Provider<MangoTracker> trackerProvider,
      Provider<GalleryModeRepo> repoProvider) {
    this.trackerProvider = trackerProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public StdGalleryVMImpl get() {
    // Both dependencies are resolved before construction, so StdGalleryVMImpl receives ready
    // objects. Whether repeated calls share one GalleryModeRepo depends on how repoProvider is
    // scoped.
    return newInstance(trackerProvider.get(), repoProvider.get());
  }

  public static StdGalleryVMImpl_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<GalleryModeRepo> repoProvider) {
    return new StdGalleryVMImpl_Factory(trackerProvider, repoProvider);
  }

  public static StdGalleryVMImpl newInstance(MangoTracker tracker, GalleryModeRepo repo) {
    return new StdGalleryVMImpl(tracker, repo);
  }
}
