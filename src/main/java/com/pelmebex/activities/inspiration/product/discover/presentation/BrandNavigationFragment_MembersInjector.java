/*
 * Fills the injected fields of an existing BrandNavigationFragment from four providers.
 * injectMembers first sets the two fields inherited from the base fragment through
 * BaseFragment_MembersInjector. It then sets the fragment's own view-model factory and search
 * analytics, reading each provider once per call. Each static inject method assigns a field
 * directly, so those fields must stay non-private and reachable from this package. Each can also
 * be called on its own to set one field.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.brandsearch.SearchAnalytics;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandNavigationFragment_MembersInjector implements MembersInjector<BrandNavigationFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SearchAnalytics> searchAnalyticsProvider;

  public BrandNavigationFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
  }

  /**
   * Returns a new injector on each call, exposed only through the MembersInjector interface.
   */
  public static MembersInjector<BrandNavigationFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider) {
    return new BrandNavigationFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, viewModelFactoryProvider, searchAnalyticsProvider);
  }

  @Override
  public void injectMembers(BrandNavigationFragment instance) {
    // Base-class fields are set before the subclass's own. Injecting the same fragment again
    // overwrites every field with fresh provider values.
    BaseFragment_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSearchAnalytics(instance, searchAnalyticsProvider.get());
  }

  /**
   * Plain field assignment with no null check: whatever the provider returns, null included, is
   * stored.
   */
  public static void injectViewModelFactory(BrandNavigationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct assignment as above, for the SearchAnalytics field.
   */
  public static void injectSearchAnalytics(BrandNavigationFragment instance,
      SearchAnalytics searchAnalytics) {
    instance.searchAnalytics = searchAnalytics;
  }
}
