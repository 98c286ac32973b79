/*
 * Supplies a ViewModelProvider to Dagger by pulling the current Fragment and ViewModelFactory from
 * their providers and passing them to the module instance. get() and the static
 * provideViewModelProvider do the same work; the static form serves callers that already hold both
 * arguments.
 */
package com.pelmebex.activities.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.presentation.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls FragmentViewProviderModule.provideViewModelProvider on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class FragmentViewProviderModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  /**
   * Kept per factory because provideViewModelProvider is an instance method of the module.
   */
  private final FragmentViewProviderModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public FragmentViewProviderModule_ProvideViewModelProviderFactory(
      FragmentViewProviderModule module, Provider<Fragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Both providers are read on every call, so each result is built from the fragment and factory
   * they hand out at that moment.
   */
  @Override
  public ViewModelProvider get() {
    return provideViewModelProvider(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Builds a new factory on each call; no factory instance is shared.
   */
  public static FragmentViewProviderModule_ProvideViewModelProviderFactory create(
      FragmentViewProviderModule module, Provider<Fragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new FragmentViewProviderModule_ProvideViewModelProviderFactory(module, fragmentProvider,
        factoryProvider);
  }

  public static ViewModelProvider provideViewModelProvider(FragmentViewProviderModule instance,
      Fragment fragment, ViewModelFactory factory) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, factory));
  }
}
