/*
 * Implements ListComponentViewModelFactory by passing both caller arguments, the DiscoverCallbacks
 * parent and the TypeListComponent model, to ListComponentViewModel_Factory.get in the same order.
 * The static create wraps a single instance in InstanceFactory, so the returned Provider always
 * yields that one object.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ListComponentViewModelFactory_Impl implements ListComponentViewModelFactory {
  private final ListComponentViewModel_Factory delegateFactory;

  ListComponentViewModelFactory_Impl(ListComponentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListComponentViewModel create(DiscoverCallbacks parentCallbacks,
      TypeListComponent model) {
    // Argument order matters: the callbacks go before the model, matching the delegate's get.
    return delegateFactory.get(parentCallbacks, model);
  }

  public static Provider<ListComponentViewModelFactory> create(
      ListComponentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListComponentViewModelFactory_Impl(delegateFactory));
  }
}
