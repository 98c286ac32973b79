/*
 * Supplies ToolbarVM for injection through ToolbarViewModelsInstantiator.INSTANCE: get takes a
 * ViewModelProvider from the held provider and routes it through provideToolbarVM, a static entry
 * that callers can also use without a factory object.
 */
package com.pelmebex.activities.presentation.home.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.core.presentation.toolbar.ToolbarVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolbarViewModelsInstantiator_ProvideToolbarVMFactory implements Factory<ToolbarVM> {
  private final Provider<ViewModelProvider> providerProvider;

  public ToolbarViewModelsInstantiator_ProvideToolbarVMFactory(
      Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ToolbarVM get() {
    return provideToolbarVM(providerProvider.get());
  }

  public static ToolbarViewModelsInstantiator_ProvideToolbarVMFactory create(
      Provider<ViewModelProvider> providerProvider) {
    return new ToolbarViewModelsInstantiator_ProvideToolbarVMFactory(providerProvider);
  }

  public static ToolbarVM provideToolbarVM(ViewModelProvider provider) {
    // A null ToolbarVM from the instantiator makes checkNotNullFromProvides throw instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(ToolbarViewModelsInstantiator.INSTANCE.provideToolbarVM(provider));
  }
}
