/*
 * Builds SearchVM objects, handing each one the SavedStateHandle that the provider returns at
 * creation time.
 */
package com.pelmebex.activities.search.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVM_Factory implements Factory<SearchVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchVM get() {
    // The handle is requested on each call, so every view model gets whatever handle the provider
    // currently supplies rather than one captured when the factory was built.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SearchVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchVM_Factory(savedStateHandleProvider);
  }

  public static SearchVM newInstance(SavedStateHandle savedStateHandle) {
    return new SearchVM(savedStateHandle);
  }
}
