/*
 * Supplies ChooseCountryVM to Dagger by handing a ViewModelProvider to provideMainViewModel on
 * ChooseCountryViewModelInstantiatorModule.INSTANCE and returning what it yields.
 */
package com.pelmebex.activities.client.config.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.client.config.presentation.viewmodel.ChooseCountryVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseCountryViewModelInstantiatorModule_ProvideMainViewModelFactory implements Factory<ChooseCountryVM> {
  private final Provider<ViewModelProvider> providerProvider;

  public ChooseCountryViewModelInstantiatorModule_ProvideMainViewModelFactory(
      Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ChooseCountryVM get() {
    // The ViewModelProvider is fetched per call, and the module, not this class, decides which
    // view-model instance comes back.
    return provideMainViewModel(providerProvider.get());
  }

  public static ChooseCountryViewModelInstantiatorModule_ProvideMainViewModelFactory create(
      Provider<ViewModelProvider> providerProvider) {
    return new ChooseCountryViewModelInstantiatorModule_ProvideMainViewModelFactory(providerProvider);
  }

  public static ChooseCountryVM provideMainViewModel(ViewModelProvider provider) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(ChooseCountryViewModelInstantiatorModule.INSTANCE.provideMainViewModel(provider));
  }
}
