/*
 * Supplies HomeVM by taking a fresh ViewModelProvider from the injected provider on every get()
 * and passing it to the provideHomeVM method of the singleton module object.
 */
package com.pelmebex.activities.inspiration.home.presentation.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModelsIntantiatorModule_ProvideHomeVMFactory implements Factory<HomeVM> {
  /**
   * Resolved anew on each get(); the constructor only stores it.
   */
  private final Provider<ViewModelProvider> providerProvider;

  public HomeViewModelsIntantiatorModule_ProvideHomeVMFactory(
      Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public HomeVM get() {
    return provideHomeVM(providerProvider.get());
  }

  public static HomeViewModelsIntantiatorModule_ProvideHomeVMFactory create(
      Provider<ViewModelProvider> providerProvider) {
    return new HomeViewModelsIntantiatorModule_ProvideHomeVMFactory(providerProvider);
  }

  public static HomeVM provideHomeVM(ViewModelProvider provider) {
    // A null from the module method throws NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(
        HomeViewModelsIntantiatorModule.INSTANCE.provideHomeVM(provider));
  }
}
