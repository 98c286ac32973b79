/*
 * Supplies SplashVM to Dagger by handing a ViewModelProvider to provideSplashVM on the single
 * SplashVMInstantiatorModule instance and returning the result.
 */
package com.pelmebex.activities.splash.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashVMInstantiatorModule_ProvideSplashVMFactory implements Factory<SplashVM> {
  private final Provider<ViewModelProvider> providerProvider;

  public SplashVMInstantiatorModule_ProvideSplashVMFactory(
      Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SplashVM get() {
    return provideSplashVM(providerProvider.get());
  }

  public static SplashVMInstantiatorModule_ProvideSplashVMFactory create(
      Provider<ViewModelProvider> providerProvider) {
    return new SplashVMInstantiatorModule_ProvideSplashVMFactory(providerProvider);
  }

  public static SplashVM provideSplashVM(ViewModelProvider provider) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing view model
    // fails here at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(SplashVMInstantiatorModule.INSTANCE.provideSplashVM(provider));
  }
}
