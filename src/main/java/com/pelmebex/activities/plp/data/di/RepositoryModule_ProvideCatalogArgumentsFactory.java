/*
 * Produces CatalogArguments from a SavedStateHandle by delegating to RepositoryModule.INSTANCE.
 * get() fetches the handle on each call, so the result is recomputed from the handle each time
 * rather than cached here.
 */
package com.pelmebex.activities.plp.data.di;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.plp.presentation.navigation.CatalogArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCatalogArgumentsFactory implements Factory<CatalogArguments> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RepositoryModule_ProvideCatalogArgumentsFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CatalogArguments get() {
    return provideCatalogArguments(savedStateHandleProvider.get());
  }

  public static RepositoryModule_ProvideCatalogArgumentsFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RepositoryModule_ProvideCatalogArgumentsFactory(savedStateHandleProvider);
  }

  public static CatalogArguments provideCatalogArguments(SavedStateHandle savedStateHandle) {
    // A null CatalogArguments from the module becomes a NullPointerException here rather than
    // reaching any consumer.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCatalogArguments(savedStateHandle));
  }
}
