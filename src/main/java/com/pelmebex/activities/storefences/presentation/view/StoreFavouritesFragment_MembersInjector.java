/*
 * Fills the Dagger-injected fields of a StoreFavouritesFragment after the fragment has been
 * constructed. create only stores the providers, and injectMembers later pulls values from them
 * and assigns each value to the fragment. The field declared by the base fragment is set first,
 * through BaseFragment_MembersInjector, and the fragment's own three fields follow. Each static
 * inject method sets one field and can be called on its own, which is how the base class's field
 * is set here.
 */
package com.pelmebex.activities.storefences.presentation.view;

import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.activities.storefences.analytics.StorefencesAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StoreFavouritesFragment_MembersInjector implements MembersInjector<StoreFavouritesFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<StorefencesAnalytics> storefencesAnalyticsProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public StoreFavouritesFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StorefencesAnalytics> storefencesAnalyticsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storefencesAnalyticsProvider = storefencesAnalyticsProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  public static MembersInjector<StoreFavouritesFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StorefencesAnalytics> storefencesAnalyticsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new StoreFavouritesFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, viewModelFactoryProvider, storefencesAnalyticsProvider, targetDestinationHelperProvider);
  }

  /**
   * Runs on an existing fragment, so the fragment receives these values only when this method is
   * called, not through its constructor. Each call asks the providers again and overwrites any
   * earlier values.
   */
  @Override
  public void injectMembers(StoreFavouritesFragment instance) {
    // Delegates to the base fragment's injector because this field belongs to the base class and
    // is set by the method declared there.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStorefencesAnalytics(instance, storefencesAnalyticsProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
  }

  public static void injectViewModelFactory(StoreFavouritesFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field assignment means viewModelFactory cannot be private in StoreFavouritesFragment;
    // the same holds for the two fields set below.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStorefencesAnalytics(StoreFavouritesFragment instance,
      StorefencesAnalytics storefencesAnalytics) {
    instance.storefencesAnalytics = storefencesAnalytics;
  }

  public static void injectTargetDestinationHelper(StoreFavouritesFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
