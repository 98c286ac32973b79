/*
 * Adapts GalleryViewState_Factory to the GalleryViewState.Factory interface by forwarding each
 * create(callbacks) call to the delegate's get(callbacks).
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GalleryViewState_Factory_Impl implements GalleryViewState.Factory {
  private final GalleryViewState_Factory delegateFactory;

  GalleryViewState_Factory_Impl(GalleryViewState_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GalleryViewState create(GalleryCallbacks callbacks) {
    return delegateFactory.get(callbacks);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every lookup through the returned provider
   * yields that same adapter. createFactoryProvider does the same and differs only in the Provider
   * type it returns.
   */
  public static Provider<GalleryViewState.Factory> create(
      GalleryViewState_Factory delegateFactory) {
    return InstanceFactory.create(new GalleryViewState_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GalleryViewState.Factory> createFactoryProvider(
      GalleryViewState_Factory delegateFactory) {
    return InstanceFactory.create(new GalleryViewState_Factory_Impl(delegateFactory));
  }
}
