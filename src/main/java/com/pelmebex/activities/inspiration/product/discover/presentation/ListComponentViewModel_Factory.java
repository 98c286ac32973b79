/*
 * Each get() combines the caller's two arguments with a fresh read of every provider, then passes
 * all six to the ListComponentViewModel constructor. The view model itself is never cached, so
 * each call yields a new one; whether the services are shared depends on how the providers are
 * bound.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import javax.inject.Provider;

/**
 * Builds a ListComponentViewModel from injected services plus the DiscoverCallbacks and
 * TypeListComponent that the caller supplies. Because of those arguments it has no no-arg get()
 * and does not implement Factory.
 */
public final class ListComponentViewModel_Factory {
  /**
   * Each provider is read on every get() call, not once at construction.
   */
  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<TargetDestinationHelper> destinationHelperProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Stores the providers without calling them, so building this factory creates none of the
   * services.
   */
  public ListComponentViewModel_Factory(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<TargetDestinationHelper> destinationHelperProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.destinationHelperProvider = destinationHelperProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * The callbacks and the list component differ per item, so they are passed here instead of
   * injected.
   */
  public ListComponentViewModel get(DiscoverCallbacks parentViewModelCallbacks,
      TypeListComponent typeComponent) {
    // Provider order matches newInstance: item view model factories, destination helper, text
    // formatter, feature switch.
    return newInstance(parentViewModelCallbacks, typeComponent, itemViewModelFactoriesProvider.get(), destinationHelperProvider.get(), textFormatterProvider.get(), featureSwitchProvider.get());
  }

  /**
   * Static twin of the constructor, used by generated graph code.
   */
  public static ListComponentViewModel_Factory create(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<TargetDestinationHelper> destinationHelperProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new ListComponentViewModel_Factory(itemViewModelFactoriesProvider, destinationHelperProvider, textFormatterProvider, featureSwitchProvider);
  }

  /**
   * Builds the view model straight from ready objects, skipping the providers; the caller's two
   * arguments come first.
   */
  public static ListComponentViewModel newInstance(DiscoverCallbacks parentViewModelCallbacks,
      TypeListComponent typeComponent, ItemViewModelFactories itemViewModelFactories,
      TargetDestinationHelper destinationHelper, TextFormatter textFormatter,
      FeatureSwitch featureSwitch) {
    return new ListComponentViewModel(parentViewModelCallbacks, typeComponent, itemViewModelFactories, destinationHelper, textFormatter, featureSwitch);
  }
}
