package com.pelmebex.activities.inspiration.product.discover.presentation;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Lets callers create a NavigationTreeViewModel with their own DiscoverCallbacks, passing them
 * through to NavigationTreeViewModel_Factory.
 */
public final class NavigationTreeViewModelFactory_Impl implements NavigationTreeViewModelFactory {
  private final NavigationTreeViewModel_Factory delegateFactory;

  NavigationTreeViewModelFactory_Impl(NavigationTreeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NavigationTreeViewModel create(DiscoverCallbacks callbacks) {
    return delegateFactory.get(callbacks);
  }

  public static Provider<NavigationTreeViewModelFactory> create(
      NavigationTreeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NavigationTreeViewModelFactory_Impl(delegateFactory));
  }
}
