/*
 * Fills two fields of MangoApplication from Dagger Provider objects. The constructor, or create,
 * stores one Provider for a Hilt worker factory and one for a Coil image loader factory.
 * injectMembers then calls get on each Provider and writes the results through the two static
 * helpers, the worker factory first. The helpers assign the fields directly, so they can be called
 * on their own with ready values. Because they do, both fields must be visible from this package.
 */
package com.pelmebex.activities;

import androidx.hilt.work.HiltWorkerFactory;

import coil.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MangoApplication_MembersInjector implements MembersInjector<MangoApplication> {
  private final Provider<HiltWorkerFactory> workFactoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public MangoApplication_MembersInjector(Provider<HiltWorkerFactory> workFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.workFactoryProvider = workFactoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  /**
   * Returns the same object the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<MangoApplication> create(
      Provider<HiltWorkerFactory> workFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new MangoApplication_MembersInjector(workFactoryProvider, imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(MangoApplication instance) {
    // get is called on every injection rather than once in the constructor, so each call stores
    // whatever the Provider returns at that moment.
    injectWorkFactory(instance, workFactoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  public static void injectWorkFactory(MangoApplication instance, HiltWorkerFactory workFactory) {
    // This is a plain assignment with no null check, so a null from the Provider is stored as it
    // is.
    instance.workFactory = workFactory;
  }

  public static void injectImageLoaderFactory(MangoApplication instance,
      ImageLoaderFactory imageLoaderFactory) {
    // This is the second and last field written by injectMembers, again with no check on the
    // value.
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
