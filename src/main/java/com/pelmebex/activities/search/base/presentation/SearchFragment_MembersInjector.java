/*
 * Fills the injectable fields of a SearchFragment. injectMembers first sets the
 * navigation-redirect support through the base-fragment injector, then sets
 * targetDestinationHelper here. Each value comes from its own provider, which is queried only at
 * injection time. The static inject method lets other code set just that one field without holding
 * both providers.
 */
package com.pelmebex.activities.search.base.presentation;

import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  public SearchFragment_MembersInjector(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new SearchFragment_MembersInjector(navigationRedirectSupportProvider, targetDestinationHelperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The base-class field is filled first, through the shared base-fragment injector, and the
    // subclass-only field is set after it.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
  }

  public static void injectTargetDestinationHelper(SearchFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    // Writes the field directly, so the field must be visible from this package; the value is
    // stored without any null check.
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
