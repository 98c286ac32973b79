/*
 * Implements RecommendationsViewModelFactory by forwarding create(callback) to
 * RecommendationsViewModel_Factory.get(callback), so each view model gets its
 * SimpleEffectDispatcher at run time. Both static methods wrap one new instance in an
 * InstanceFactory, whose provider returns that same object every time. They differ only in the
 * Provider type they return.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.core.navigator.SimpleEffectDispatcher;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RecommendationsViewModelFactory_Impl implements RecommendationsViewModelFactory {
  private final RecommendationsViewModel_Factory delegateFactory;

  RecommendationsViewModelFactory_Impl(RecommendationsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecommendationsViewModel create(SimpleEffectDispatcher callback) {
    return delegateFactory.get(callback);
  }

  public static Provider<RecommendationsViewModelFactory> create(
      RecommendationsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendationsViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RecommendationsViewModelFactory> createFactoryProvider(
      RecommendationsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendationsViewModelFactory_Impl(delegateFactory));
  }
}
