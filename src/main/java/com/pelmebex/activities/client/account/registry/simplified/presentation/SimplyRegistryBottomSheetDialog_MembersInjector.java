/*
 * Fills the injectable fields of a SimplyRegistryBottomSheetDialog from three providers.
 * injectMembers reads each provider once per call and writes the values in a fixed order. It sets
 * the navigation redirect support through the base dialog's injector, then the target destination
 * helper and account analytics through this class's static setters. The setters assign the fields
 * directly, so those fields must stay visible to this package.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation;

import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics;
import com.pelmebex.activities.presentation.fragments.BaseDialogFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SimplyRegistryBottomSheetDialog_MembersInjector implements MembersInjector<SimplyRegistryBottomSheetDialog> {
  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  public SimplyRegistryBottomSheetDialog_MembersInjector(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
  }

  public static MembersInjector<SimplyRegistryBottomSheetDialog> create(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
    return new SimplyRegistryBottomSheetDialog_MembersInjector(navigationRedirectSupportProvider, targetDestinationHelperProvider, accountAnalyticsProvider);
  }

  @Override
  public void injectMembers(SimplyRegistryBottomSheetDialog instance) {
    // The redirect support field belongs to the base dialog, so its setter comes from the base
    // class's injector rather than this one.
    BaseDialogFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
    injectAccountAnalytics(instance, accountAnalyticsProvider.get());
  }

  // Static, so a value can be written without a provider; injectMembers uses it with the value it
  // has just fetched.
  public static void injectTargetDestinationHelper(SimplyRegistryBottomSheetDialog instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectAccountAnalytics(SimplyRegistryBottomSheetDialog instance,
      AccountAnalytics accountAnalytics) {
    instance.accountAnalytics = accountAnalytics;
  }
}
