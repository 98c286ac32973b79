/*
 * Implements LastSeenViewModelFactory by passing create(parentCallbacks) on to
 * LastSeenViewModel_Factory.get, which combines the caller's SimpleEffectDispatcher with the
 * dependencies from the providers. The static create wraps one instance in InstanceFactory, so the
 * returned Provider hands back that same factory every time.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.core.navigator.SimpleEffectDispatcher;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LastSeenViewModelFactory_Impl implements LastSeenViewModelFactory {
  private final LastSeenViewModel_Factory delegateFactory;

  LastSeenViewModelFactory_Impl(LastSeenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LastSeenViewModel create(SimpleEffectDispatcher parentCallbacks) {
    return delegateFactory.get(parentCallbacks);
  }

  public static Provider<LastSeenViewModelFactory> create(
      LastSeenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LastSeenViewModelFactory_Impl(delegateFactory));
  }
}
