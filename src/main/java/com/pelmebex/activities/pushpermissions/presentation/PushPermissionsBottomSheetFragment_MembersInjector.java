/*
 * Fills the preferences helper and the two analytics fields of a
 * PushPermissionsBottomSheetFragment that already exists, taking each value from its own provider.
 * injectMembers runs on an instance that is already constructed, and it delegates to three static
 * methods that each write one field.
 */
package com.pelmebex.activities.pushpermissions.presentation;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.onboarding.domain.OnBoardingAnalytic;
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushPermissionsBottomSheetFragment_MembersInjector implements MembersInjector<PushPermissionsBottomSheetFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<OnBoardingAnalytic> onBoardingAnalyticProvider;

  private final Provider<SalesforceAnalytics> salesforceAnalyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so one injector can
   * fill many fragment instances.
   */
  public PushPermissionsBottomSheetFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<OnBoardingAnalytic> onBoardingAnalyticProvider,
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.onBoardingAnalyticProvider = onBoardingAnalyticProvider;
    this.salesforceAnalyticsProvider = salesforceAnalyticsProvider;
  }

  public static MembersInjector<PushPermissionsBottomSheetFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<OnBoardingAnalytic> onBoardingAnalyticProvider,
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider) {
    return new PushPermissionsBottomSheetFragment_MembersInjector(preferencesHelperProvider, onBoardingAnalyticProvider, salesforceAnalyticsProvider);
  }

  /**
   * Queries each provider once per fragment, in the order preferences, onboarding analytics,
   * Salesforce analytics. If a provider throws, the fields after it stay unassigned. Calling this
   * again on the same fragment overwrites all three fields.
   */
  @Override
  public void injectMembers(PushPermissionsBottomSheetFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectOnBoardingAnalytic(instance, onBoardingAnalyticProvider.get());
    injectSalesforceAnalytics(instance, salesforceAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field must stay non-private and visible from this
   * package, or this line stops compiling.
   */
  public static void injectPreferencesHelper(PushPermissionsBottomSheetFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * Same direct-assignment rule as above, applied to the onboarding analytics field.
   */
  public static void injectOnBoardingAnalytic(PushPermissionsBottomSheetFragment instance,
      OnBoardingAnalytic onBoardingAnalytic) {
    instance.onBoardingAnalytic = onBoardingAnalytic;
  }

  /**
   * Writes only the Salesforce analytics field and leaves the other two untouched.
   */
  public static void injectSalesforceAnalytics(PushPermissionsBottomSheetFragment instance,
      SalesforceAnalytics salesforceAnalytics) {
    instance.salesforceAnalytics = salesforceAnalytics;
  }
}
