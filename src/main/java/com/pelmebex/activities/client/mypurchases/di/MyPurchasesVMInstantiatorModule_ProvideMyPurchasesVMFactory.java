/*
 * Yields a MyPurchasesVM by resolving a ViewModelProvider on each get() and passing it to the
 * module's provideMyPurchasesVM. The static method serves callers that already hold the
 * ViewModelProvider.
 */
package com.pelmebex.activities.client.mypurchases.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MyPurchasesVMInstantiatorModule.provideMyPurchasesVM on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class MyPurchasesVMInstantiatorModule_ProvideMyPurchasesVMFactory implements Factory<MyPurchasesVM> {
  /**
   * Holds a Provider of a ViewModelProvider; it is read only inside get().
   */
  private final Provider<ViewModelProvider> providerProvider;

  public MyPurchasesVMInstantiatorModule_ProvideMyPurchasesVMFactory(Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public MyPurchasesVM get() {
    return provideMyPurchasesVM(providerProvider.get());
  }

  public static MyPurchasesVMInstantiatorModule_ProvideMyPurchasesVMFactory create(Provider<ViewModelProvider> providerProvider) {
    return new MyPurchasesVMInstantiatorModule_ProvideMyPurchasesVMFactory(providerProvider);
  }

  public static MyPurchasesVM provideMyPurchasesVM(ViewModelProvider provider) {
    // A null MyPurchasesVM from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MyPurchasesVMInstantiatorModule.INSTANCE.provideMyPurchasesVM(provider));
  }
}
