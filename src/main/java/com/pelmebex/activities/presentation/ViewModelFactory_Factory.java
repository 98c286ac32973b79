/*
 * Dagger Factory that builds a ViewModelFactory from two maps keyed by ViewModel class: one of
 * ViewModel providers and one of Instantiator providers. get resolves both map providers and
 * passes the resulting maps to newInstance.
 */
package com.pelmebex.activities.presentation;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

  private final Provider<Map<Class<? extends ViewModel>, Provider<Instantiator<?>>>> instantiatorsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider,
      Provider<Map<Class<? extends ViewModel>, Provider<Instantiator<?>>>> instantiatorsProvider) {
    this.providersProvider = providersProvider;
    this.instantiatorsProvider = instantiatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Each get call builds a new ViewModelFactory from freshly resolved maps. No instance is
    // cached here.
    return newInstance(providersProvider.get(), instantiatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider,
      Provider<Map<Class<? extends ViewModel>, Provider<Instantiator<?>>>> instantiatorsProvider) {
    return new ViewModelFactory_Factory(providersProvider, instantiatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providers,
      Map<Class<? extends ViewModel>, Provider<Instantiator<?>>> instantiators) {
    return new ViewModelFactory(providers, instantiators);
  }
}
