/*
 * Supplies RecoverPasswordVM instances to Dagger. get() pulls a ViewModelProvider from the stored
 * provider and hands it to the module's provideRecoverPasswordVM, whose result must not be null.
 * create builds the factory around that provider, and the static provideRecoverPasswordVM lets a
 * caller that already holds a ViewModelProvider use the module directly.
 */
package com.pelmebex.activities.client.account.recoverypassword.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel.RecoverPasswordVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoverPasswordVMInstantiatorModule_ProvideRecoverPasswordVMFactory implements Factory<RecoverPasswordVM> {
  private final Provider<ViewModelProvider> providerProvider;

  public RecoverPasswordVMInstantiatorModule_ProvideRecoverPasswordVMFactory(
      Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public RecoverPasswordVM get() {
    return provideRecoverPasswordVM(providerProvider.get());
  }

  public static RecoverPasswordVMInstantiatorModule_ProvideRecoverPasswordVMFactory create(
      Provider<ViewModelProvider> providerProvider) {
    return new RecoverPasswordVMInstantiatorModule_ProvideRecoverPasswordVMFactory(providerProvider);
  }

  /**
   * Delegates to the module's single INSTANCE and throws if it returns null, so null never reaches
   * an injection site.
   */
  public static RecoverPasswordVM provideRecoverPasswordVM(ViewModelProvider provider) {
    return Preconditions.checkNotNullFromProvides(RecoverPasswordVMInstantiatorModule.INSTANCE.provideRecoverPasswordVM(provider));
  }
}
