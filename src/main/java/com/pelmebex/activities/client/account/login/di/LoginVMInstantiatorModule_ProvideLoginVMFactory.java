/*
 * Wraps a LoginVMInstantiatorModule method as a Dagger Factory for LoginVM, here the
 * presentation.viewmodel class rather than the checkout1 one. get() fetches a ViewModelProvider
 * from the stored provider and delegates to the module's shared INSTANCE.
 */
package com.pelmebex.activities.client.account.login.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginVMInstantiatorModule_ProvideLoginVMFactory implements Factory<LoginVM> {
  private final Provider<ViewModelProvider> providerProvider;

  public LoginVMInstantiatorModule_ProvideLoginVMFactory(
      Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public LoginVM get() {
    return provideLoginVM(providerProvider.get());
  }

  public static LoginVMInstantiatorModule_ProvideLoginVMFactory create(
      Provider<ViewModelProvider> providerProvider) {
    return new LoginVMInstantiatorModule_ProvideLoginVMFactory(providerProvider);
  }

  public static LoginVM provideLoginVM(ViewModelProvider provider) {
    // Dagger's check throws a NullPointerException if the module returns null, so a missing
    // LoginVM fails here rather than where it is injected.
    return Preconditions.checkNotNullFromProvides(LoginVMInstantiatorModule.INSTANCE.provideLoginVM(provider));
  }
}
