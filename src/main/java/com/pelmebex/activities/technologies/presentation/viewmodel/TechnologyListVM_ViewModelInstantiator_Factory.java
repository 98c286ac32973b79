/*
 * Builds TechnologyListVM.ViewModelInstantiator objects for Dagger. get does not resolve its
 * dependencies. It passes the two providers themselves, one for TechnologyListArguments and one
 * for ItemViewModelFactories, into the instantiator's constructor. As a result, no arguments or
 * item factories are fetched when the instantiator is created.
 */
package com.pelmebex.activities.technologies.presentation.viewmodel;

import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.technologies.presentation.TechnologyListArguments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnologyListVM_ViewModelInstantiator_Factory implements Factory<TechnologyListVM.ViewModelInstantiator> {
  private final Provider<TechnologyListArguments> argsProvidersProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  public TechnologyListVM_ViewModelInstantiator_Factory(
      Provider<TechnologyListArguments> argsProvidersProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider) {
    this.argsProvidersProvider = argsProvidersProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
  }

  @Override
  public TechnologyListVM.ViewModelInstantiator get() {
    // Handing over the providers leaves the timing and number of lookups to ViewModelInstantiator.
    // Every get call still creates a new instantiator.
    return newInstance(argsProvidersProvider, itemViewModelFactoriesProvider);
  }

  public static TechnologyListVM_ViewModelInstantiator_Factory create(
      Provider<TechnologyListArguments> argsProvidersProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider) {
    return new TechnologyListVM_ViewModelInstantiator_Factory(argsProvidersProvider, itemViewModelFactoriesProvider);
  }

  public static TechnologyListVM.ViewModelInstantiator newInstance(
      Provider<TechnologyListArguments> argsProviders,
      Provider<ItemViewModelFactories> itemViewModelFactories) {
    return new TechnologyListVM.ViewModelInstantiator(argsProviders, itemViewModelFactories);
  }
}
