/*
 * Builds GalleryViewState objects that need an argument known only at call time. The application
 * Context and ItemViewModelFactories come from the stored providers, while the caller passes
 * GalleryCallbacks to get. The class does not implement Factory because get takes an argument, and
 * GalleryViewState_Factory_Impl wraps it to expose GalleryViewState.Factory.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng;

import android.content.Context;

import com.pelmebex.activities.presentation.di.ItemViewModelFactories;

import javax.inject.Provider;

public final class GalleryViewState_Factory {
  private final Provider<Context> appContextProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  public GalleryViewState_Factory(Provider<Context> appContextProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider) {
    this.appContextProvider = appContextProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
  }

  /**
   * The two providers are resolved anew on each call, and a new GalleryViewState is returned every
   * time.
   */
  public GalleryViewState get(GalleryCallbacks callbacks) {
    return newInstance(appContextProvider.get(), itemViewModelFactoriesProvider.get(), callbacks);
  }

  public static GalleryViewState_Factory create(Provider<Context> appContextProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider) {
    return new GalleryViewState_Factory(appContextProvider, itemViewModelFactoriesProvider);
  }

  public static GalleryViewState newInstance(Context appContext,
      ItemViewModelFactories itemViewModelFactories, GalleryCallbacks callbacks) {
    return new GalleryViewState(appContext, itemViewModelFactories, callbacks);
  }
}
