/*
 * Fills the injected fields of a LoyaltyLandingFragment once the fragment exists. It holds eight
 * providers. injectMembers resolves six of them to values and writes those to the fragment. For
 * permission stats and permission analytics it stores the provider objects themselves, so the
 * fragment resolves those only when it asks for them. The navigation redirect support goes into a
 * field declared on the base fragment and is set through that class's injector. The other fields
 * belong to the fragment and have their own static setters here.
 */
package com.pelmebex.activities.client.loyalty.presentation;

import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.activities.presentation.shops.ShopsAnalytics;
import com.pelmebex.activities.utils.LocationUtils;
import com.pelmebex.activities.utils.PermissionStats;
import com.pelmebex.activities.utils.analytic.PermissionAnalytics;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyLandingFragment_MembersInjector implements MembersInjector<LoyaltyLandingFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<PermissionStats> permissionStatsProvider;

  private final Provider<PermissionAnalytics> permissionAnalyticsProvider;

  private final Provider<LocationUtils> locationUtilProvider;

  private final Provider<ShopsAnalytics> shopsAnalyticsProvider;

  public LoyaltyLandingFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<PermissionStats> permissionStatsProvider,
      Provider<PermissionAnalytics> permissionAnalyticsProvider,
      Provider<LocationUtils> locationUtilProvider,
      Provider<ShopsAnalytics> shopsAnalyticsProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.permissionStatsProvider = permissionStatsProvider;
    this.permissionAnalyticsProvider = permissionAnalyticsProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.shopsAnalyticsProvider = shopsAnalyticsProvider;
  }

  public static MembersInjector<LoyaltyLandingFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<PermissionStats> permissionStatsProvider,
      Provider<PermissionAnalytics> permissionAnalyticsProvider,
      Provider<LocationUtils> locationUtilProvider,
      Provider<ShopsAnalytics> shopsAnalyticsProvider) {
    return new LoyaltyLandingFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, viewModelFactoryProvider, targetDestinationHelperProvider, permissionStatsProvider, permissionAnalyticsProvider, locationUtilProvider, shopsAnalyticsProvider);
  }

  @Override
  public void injectMembers(LoyaltyLandingFragment instance) {
    // Fields are written in a fixed order, and each get() happens just before its write. If a
    // provider throws, the fields earlier in the list are already set and the later ones stay
    // unset.
    injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
    // Passing the provider rather than its value defers creating PermissionStats until the
    // fragment calls get(), and lets the fragment fetch it again later. Whether that returns a new
    // object depends on the binding's scope.
    injectPermissionStatsProvider(instance, permissionStatsProvider);
    injectPermissionAnalyticsProvider(instance, permissionAnalyticsProvider);
    injectLocationUtil(instance, locationUtilProvider.get());
    injectShopsAnalytics(instance, shopsAnalyticsProvider.get());
  }

  /**
   * These static setters write package-visible fields directly, so each target field in
   * LoyaltyLandingFragment must stay non-private. They can also be called on their own, without
   * building the injector.
   */
  public static void injectInAppMessageInstance(LoyaltyLandingFragment instance,
      InAppMessagingInstance inAppMessageInstance) {
    instance.inAppMessageInstance = inAppMessageInstance;
  }

  public static void injectViewModelFactory(LoyaltyLandingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTargetDestinationHelper(LoyaltyLandingFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  /**
   * Takes a Provider rather than a PermissionStats, so the fragment receives a lazy source it can
   * query each time it needs the value.
   */
  public static void injectPermissionStatsProvider(LoyaltyLandingFragment instance,
      Provider<PermissionStats> permissionStatsProvider) {
    instance.permissionStatsProvider = permissionStatsProvider;
  }

  /**
   * Uses the same lazy arrangement as the permission stats setter: the fragment keeps the provider
   * and decides when to resolve PermissionAnalytics.
   */
  public static void injectPermissionAnalyticsProvider(LoyaltyLandingFragment instance,
      Provider<PermissionAnalytics> permissionAnalyticsProvider) {
    instance.permissionAnalyticsProvider = permissionAnalyticsProvider;
  }

  /**
   * Unlike the two permission setters, the location utilities arrive as a resolved value. That
   * value stays fixed for the life of the fragment instance unless injection runs again.
   */
  public static void injectLocationUtil(LoyaltyLandingFragment instance, LocationUtils locationUtil) {
    instance.locationUtil = locationUtil;
  }

  public static void injectShopsAnalytics(LoyaltyLandingFragment instance,
      ShopsAnalytics shopsAnalytics) {
    instance.shopsAnalytics = shopsAnalytics;
  }
}
