/*
 * Obtains BagVM by passing a ViewModelProvider to BagVMInstantiationModule.provideBagVM. create
 * only stores the provider. Each get resolves the provider and delegates to the module, so this
 * class never constructs the view model itself.
 */
package com.pelmebex.activities.checkout.bag.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BagVMInstantiationModule_ProvideBagVMFactory implements Factory<BagVM> {
  private final Provider<ViewModelProvider> viewModelProvider;

  public BagVMInstantiationModule_ProvideBagVMFactory(
      Provider<ViewModelProvider> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BagVM get() {
    return provideBagVM(viewModelProvider.get());
  }

  public static BagVMInstantiationModule_ProvideBagVMFactory create(
      Provider<ViewModelProvider> viewModelProvider) {
    return new BagVMInstantiationModule_ProvideBagVMFactory(viewModelProvider);
  }

  public static BagVM provideBagVM(ViewModelProvider viewModelProvider) {
    // A null result from the module method throws NullPointerException here, so it never reaches
    // an injected field.
    return Preconditions.checkNotNullFromProvides(BagVMInstantiationModule.INSTANCE.provideBagVM(viewModelProvider));
  }
}
