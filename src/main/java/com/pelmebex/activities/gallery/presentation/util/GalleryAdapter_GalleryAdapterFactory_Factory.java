/*
 * Builds GalleryAdapter.GalleryAdapterFactory from a provider of BindingScopeManager, so the
 * manager is only fetched when get is called and each call constructs a new factory. The static
 * create wraps a provider, and newInstance builds the factory directly from a ready manager.
 */
package com.pelmebex.activities.gallery.presentation.util;

import com.pelmebex.activities.di.annotation.BindingScopeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryAdapter_GalleryAdapterFactory_Factory
    implements Factory<GalleryAdapter.GalleryAdapterFactory> {
  private final Provider<BindingScopeManager> bindingComponentProvider;

  public GalleryAdapter_GalleryAdapterFactory_Factory(
      Provider<BindingScopeManager> bindingComponentProvider) {
    this.bindingComponentProvider = bindingComponentProvider;
  }

  @Override
  public GalleryAdapter.GalleryAdapterFactory get() {
    // Reads the provider on every call, so each get may receive whatever manager the provider
    // hands out at that moment.
    return newInstance(bindingComponentProvider.get());
  }

  public static GalleryAdapter_GalleryAdapterFactory_Factory create(
      Provider<BindingScopeManager> bindingComponentProvider) {
    return new GalleryAdapter_GalleryAdapterFactory_Factory(bindingComponentProvider);
  }

  public static GalleryAdapter.GalleryAdapterFactory newInstance(
      BindingScopeManager bindingComponent) {
    return new GalleryAdapter.GalleryAdapterFactory(bindingComponent);
  }
}
