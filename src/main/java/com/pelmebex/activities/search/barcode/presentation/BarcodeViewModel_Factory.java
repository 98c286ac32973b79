/*
 * Builds BarcodeViewModel objects for Dagger: get() resolves a BarcodeRepository from the stored
 * provider, and newInstance passes it to the constructor, so each call makes a new view model.
 * BarcodeViewModel_HiltModules registers this class for Hilt's view-model lookup.
 */
package com.pelmebex.activities.search.barcode.presentation;

import com.pelmebex.activities.search.barcode.domain.BarcodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeViewModel_Factory implements Factory<BarcodeViewModel> {
  private final Provider<BarcodeRepository> repositoryProvider;

  public BarcodeViewModel_Factory(Provider<BarcodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BarcodeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BarcodeViewModel_Factory create(Provider<BarcodeRepository> repositoryProvider) {
    return new BarcodeViewModel_Factory(repositoryProvider);
  }

  public static BarcodeViewModel newInstance(BarcodeRepository repository) {
    return new BarcodeViewModel(repository);
  }
}
