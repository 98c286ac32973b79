/*
 * Supplies ChoosePhonePrefixVM instances to the dependency graph by delegating to the module's
 * provideChoosePhonePrefixVM method. Each get() pulls a ViewModelProvider from the held Provider
 * and hands it to the static provideChoosePhonePrefixVM. That method calls the module's INSTANCE
 * singleton and rejects a null result.
 */
package com.pelmebex.activities.client.phoneprefixes.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePhonePrefixVMInstantiationModule_ProvideChoosePhonePrefixVMFactory implements Factory<ChoosePhonePrefixVM> {
  private final Provider<ViewModelProvider> providerProvider;

  public ChoosePhonePrefixVMInstantiationModule_ProvideChoosePhonePrefixVMFactory(
      Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ChoosePhonePrefixVM get() {
    return provideChoosePhonePrefixVM(providerProvider.get());
  }

  public static ChoosePhonePrefixVMInstantiationModule_ProvideChoosePhonePrefixVMFactory create(
      Provider<ViewModelProvider> providerProvider) {
    return new ChoosePhonePrefixVMInstantiationModule_ProvideChoosePhonePrefixVMFactory(providerProvider);
  }

  public static ChoosePhonePrefixVM provideChoosePhonePrefixVM(
      ViewModelProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller receives a null view model along this path.
    return Preconditions.checkNotNullFromProvides(ChoosePhonePrefixVMInstantiationModule.INSTANCE.provideChoosePhonePrefixVM(provider));
  }
}
