/*
 * Supplies ShopChooserVM for injection by delegating to the shared
 * ToolbarViewModelsInstantiator.INSTANCE: get fetches a ViewModelProvider from the stored provider
 * and passes it to provideShopChooserVM, which calls the instantiator and rejects a null result.
 */
package com.pelmebex.activities.presentation.home.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolbarViewModelsInstantiator_ProvideShopChooserVMFactory implements Factory<ShopChooserVM> {
  private final Provider<ViewModelProvider> providerProvider;

  public ToolbarViewModelsInstantiator_ProvideShopChooserVMFactory(
      Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ShopChooserVM get() {
    return provideShopChooserVM(providerProvider.get());
  }

  public static ToolbarViewModelsInstantiator_ProvideShopChooserVMFactory create(
      Provider<ViewModelProvider> providerProvider) {
    return new ToolbarViewModelsInstantiator_ProvideShopChooserVMFactory(providerProvider);
  }

  public static ShopChooserVM provideShopChooserVM(ViewModelProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException when the instantiator returns null,
    // so consumers never receive a null ShopChooserVM through this path.
    return Preconditions.checkNotNullFromProvides(ToolbarViewModelsInstantiator.INSTANCE.provideShopChooserVM(provider));
  }
}
