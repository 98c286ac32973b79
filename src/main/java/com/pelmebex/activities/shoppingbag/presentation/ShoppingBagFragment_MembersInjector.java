/*
 * Fills three injectable fields of a ShoppingBagFragment from stored providers. injectMembers()
 * sets the navigation redirect support through the BaseFragment_MembersInjector helper. It then
 * writes targetDestination and webViewURLUtils directly on the fragment, fetching one value from
 * each provider per call.
 */
package com.pelmebex.activities.shoppingbag.presentation;

import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingBagFragment_MembersInjector implements MembersInjector<ShoppingBagFragment> {
  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  /**
   * Unlike the activity injector, this one resolves the provider at injection time, so the
   * fragment receives a TargetDestinationHelper value, not the provider.
   */
  private final Provider<TargetDestinationHelper> targetDestinationProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  public ShoppingBagFragment_MembersInjector(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.targetDestinationProvider = targetDestinationProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
  }

  public static MembersInjector<ShoppingBagFragment> create(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    return new ShoppingBagFragment_MembersInjector(navigationRedirectSupportProvider, targetDestinationProvider, webViewURLUtilsProvider);
  }

  @Override
  public void injectMembers(ShoppingBagFragment instance) {
    // The base-class field is set first, then the fragment's own two fields.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectTargetDestination(instance, targetDestinationProvider.get());
    injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
  }

  /**
   * Static so the write can happen without an injector instance. It needs targetDestination to be
   * visible from this package.
   */
  public static void injectTargetDestination(ShoppingBagFragment instance,
      TargetDestinationHelper targetDestination) {
    instance.targetDestination = targetDestination;
  }

  /**
   * Writes the field directly, so webViewURLUtils must stay non-private and reachable from this
   * package.
   */
  public static void injectWebViewURLUtils(ShoppingBagFragment instance,
      WebViewURLUtils webViewURLUtils) {
    instance.webViewURLUtils = webViewURLUtils;
  }
}
