/*
 * Provides GalleryDetailTopVM to Dagger by passing a ViewModelProvider to the shared INSTANCE of
 * GalleryDetailTopVMInstantiatorsModule. get() fetches the ViewModelProvider on every call and
 * runs instantiateTopVM. The result must be non-null, because checkNotNullFromProvides throws if
 * the module returns null.
 */
package com.pelmebex.activities.detail.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailTopVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryDetailTopVMInstantiatorsModule_InstantiateTopVMFactory implements Factory<GalleryDetailTopVM> {
  private final Provider<ViewModelProvider> providerProvider;

  public GalleryDetailTopVMInstantiatorsModule_InstantiateTopVMFactory(
      Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public GalleryDetailTopVM get() {
    return instantiateTopVM(providerProvider.get());
  }

  public static GalleryDetailTopVMInstantiatorsModule_InstantiateTopVMFactory create(
      Provider<ViewModelProvider> providerProvider) {
    return new GalleryDetailTopVMInstantiatorsModule_InstantiateTopVMFactory(providerProvider);
  }

  /**
   * Static form for callers that already hold a ViewModelProvider; the same null check applies.
   */
  public static GalleryDetailTopVM instantiateTopVM(ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(GalleryDetailTopVMInstantiatorsModule.INSTANCE.instantiateTopVM(provider));
  }
}
