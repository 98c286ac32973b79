/*
 * Obtains the catalog view model for Dagger by handing a ViewModelProvider to
 * CatalogVMInstantiationModule.INSTANCE, so the VM comes from the lifecycle library's provider and
 * not from a plain constructor call.
 */
package com.pelmebex.activities.catalogue.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogVMInstantiationModule_InstantiateCatalogVMFactory implements Factory<CatalogVM> {
  private final Provider<ViewModelProvider> providerProvider;

  public CatalogVMInstantiationModule_InstantiateCatalogVMFactory(
      Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CatalogVM get() {
    return instantiateCatalogVM(providerProvider.get());
  }

  public static CatalogVMInstantiationModule_InstantiateCatalogVMFactory create(
      Provider<ViewModelProvider> providerProvider) {
    return new CatalogVMInstantiationModule_InstantiateCatalogVMFactory(providerProvider);
  }

  public static CatalogVM instantiateCatalogVM(ViewModelProvider provider) {
    // checkNotNullFromProvides throws if the module returns null, so this binding never yields a
    // null CatalogVM.
    return Preconditions.checkNotNullFromProvides(CatalogVMInstantiationModule.INSTANCE.instantiateCatalogVM(provider));
  }
}
