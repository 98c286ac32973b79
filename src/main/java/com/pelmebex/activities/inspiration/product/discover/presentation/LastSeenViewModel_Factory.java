/*
 * Builds LastSeenViewModel objects. The first constructor argument, a SimpleEffectDispatcher, is
 * supplied on each call, while the other four come from providers. This class has no no-argument
 * get(). LastSeenViewModelFactory_Impl calls get with the dispatcher it receives. Each get call
 * reads all four providers and constructs a new view model, so nothing is shared between view
 * models unless the providers themselves return shared objects.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverDomainService;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.navigator.SimpleEffectDispatcher;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import javax.inject.Provider;

public final class LastSeenViewModel_Factory {
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<DiscoverDomainService> discoverDomainServiceProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  public LastSeenViewModel_Factory(Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<MangoTracker> trackerProvider,
      Provider<DiscoverDomainService> discoverDomainServiceProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.trackerProvider = trackerProvider;
    this.discoverDomainServiceProvider = discoverDomainServiceProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
  }

  /**
   * The dispatcher goes first, then the four provider values in field order. This is exactly the
   * parameter order of newInstance and of the LastSeenViewModel constructor.
   */
  public LastSeenViewModel get(SimpleEffectDispatcher parentCallbacks) {
    return newInstance(parentCallbacks, targetDestinationHelperProvider.get(), trackerProvider.get(), discoverDomainServiceProvider.get(), itemViewModelFactoriesProvider.get());
  }

  public static LastSeenViewModel_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<MangoTracker> trackerProvider,
      Provider<DiscoverDomainService> discoverDomainServiceProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider) {
    // Returns a new factory each time; the providers are only stored, not read.
    return new LastSeenViewModel_Factory(targetDestinationHelperProvider, trackerProvider, discoverDomainServiceProvider, itemViewModelFactoriesProvider);
  }

  /**
   * Builds the view model from dependencies given directly, without going through the providers.
   */
  public static LastSeenViewModel newInstance(SimpleEffectDispatcher parentCallbacks,
      TargetDestinationHelper targetDestinationHelper, MangoTracker tracker,
      DiscoverDomainService discoverDomainService, ItemViewModelFactories itemViewModelFactories) {
    return new LastSeenViewModel(parentCallbacks, targetDestinationHelper, tracker, discoverDomainService, itemViewModelFactories);
  }
}
