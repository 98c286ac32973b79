/*
 * Fills the six dependency fields of a HomeFragment that already exists. The constructor, or
 * create(), keeps one Provider per field. injectMembers asks each Provider for its value and
 * passes it to the matching static inject method, which assigns the field directly. Those static
 * setters are public, so one field can be set without building an injector. Fields are written in
 * a fixed order, from navigator to analytics, and nothing is read back from the fragment.
 */
package com.pelmebex.activities.newhome.presentation;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.oauth.domain.usecase.UserInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HomeFragment's fields on an instance that already exists, when the fragment component
 * injects it; the fields are lateinit, so they hold nothing until then.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call makes a fresh get(). Whether
   * that returns a new object or a shared one depends on how the binding is scoped in the
   * component.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<SalesforceAnalytics> salesforceAnalyticsProvider;

  public HomeFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<UserInfo> userInfoProvider,
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userInfoProvider = userInfoProvider;
    this.salesforceAnalyticsProvider = salesforceAnalyticsProvider;
  }

  /**
   * Does no more than call the constructor, so both take the providers in the same order. A
   * provider passed in the wrong slot would only fail at compile time if the types differ.
   */
  public static MembersInjector<HomeFragment> create(Provider<Navigator> navigatorProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<UserInfo> userInfoProvider,
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider) {
    return new HomeFragment_MembersInjector(navigatorProvider, targetDestinationHelperProvider,
        webViewURLUtilsProvider, preferencesHelperProvider, userInfoProvider,
        salesforceAnalyticsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Every get() happens here, at injection time, not when the injector is built. If a Provider
    // throws, the fields before it are already assigned and the ones after it stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
    injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
    injectSalesforceAnalytics(instance, salesforceAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so HomeFragment's field has to be visible to this package rather
   * than private.
   */
  public static void injectNavigator(HomeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTargetDestinationHelper(HomeFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectWebViewURLUtils(HomeFragment instance, WebViewURLUtils webViewURLUtils) {
    instance.webViewURLUtils = webViewURLUtils;
  }

  public static void injectPreferencesHelper(HomeFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * Replaces any UserInfo the fragment already held. Calling injectMembers twice swaps every field
   * for a fresh get().
   */
  public static void injectUserInfo(HomeFragment instance, UserInfo userInfo) {
    instance.userInfo = userInfo;
  }

  public static void injectSalesforceAnalytics(HomeFragment instance,
      SalesforceAnalytics salesforceAnalytics) {
    instance.salesforceAnalytics = salesforceAnalytics;
  }
}
