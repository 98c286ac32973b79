/*
 * Creates StoriesVM view models. get() takes a SavedStateHandle and an
 * InspirationalContentAnalytics from the stored providers and passes them to newInstance, which
 * calls the constructor. create() builds the factory from the two providers.
 */
package com.pelmebex.activities.stories.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.gallery.analytic.InspirationalContentAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesVM_Factory implements Factory<StoriesVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InspirationalContentAnalytics> analyticsProvider;

  public StoriesVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InspirationalContentAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StoriesVM get() {
    // Both providers are asked on every call, so each StoriesVM gets the SavedStateHandle its
    // provider supplies at that moment rather than one fixed when the factory was created.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static StoriesVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InspirationalContentAnalytics> analyticsProvider) {
    return new StoriesVM_Factory(savedStateHandleProvider, analyticsProvider);
  }

  public static StoriesVM newInstance(SavedStateHandle savedStateHandle,
      InspirationalContentAnalytics analytics) {
    return new StoriesVM(savedStateHandle, analytics);
  }
}
