/*
 * Supplies a BottomBarVM to Dagger. get resolves a ViewModelProvider from the stored provider on
 * every call and passes it to provideBottomBarVM on the BottomViewModelInstantiationModule
 * singleton. The static create and provideBottomBarVM let callers build the factory or run the
 * module method without an instance.
 */
package com.pelmebex.activities.presentation.home.di;

import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.presentation.home.BottomBarVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomViewModelInstantiationModule_ProvideBottomBarVMFactory implements Factory<BottomBarVM> {
  private final Provider<ViewModelProvider> providerProvider;

  public BottomViewModelInstantiationModule_ProvideBottomBarVMFactory(
      Provider<ViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BottomBarVM get() {
    return provideBottomBarVM(providerProvider.get());
  }

  public static BottomViewModelInstantiationModule_ProvideBottomBarVMFactory create(
      Provider<ViewModelProvider> providerProvider) {
    return new BottomViewModelInstantiationModule_ProvideBottomBarVMFactory(providerProvider);
  }

  public static BottomBarVM provideBottomBarVM(ViewModelProvider provider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view model
    // fails here instead of later where BottomBarVM is used.
    return Preconditions.checkNotNullFromProvides(BottomViewModelInstantiationModule.INSTANCE.provideBottomBarVM(provider));
  }
}
