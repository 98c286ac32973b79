/*
 * Dagger factory that builds a LoyaltyClubVM.LoyaltyClubVMInstantiator from three injected
 * dependencies. The constructor only stores the providers. Each get() call asks every provider for
 * its value and passes the results to newInstance, which calls the instantiator's constructor in
 * the order activity, analytics, settings repository. The static create() builds the factory, and
 * newInstance() lets callers that already hold the three values skip the providers.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel;

import com.pelmebex.activities.client.moreoptions.analytics.LoyaltyClubAnalytics;
import com.pelmebex.activities.presentation.BaseActivity;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyClubVM_LoyaltyClubVMInstantiator_Factory implements Factory<LoyaltyClubVM.LoyaltyClubVMInstantiator> {
  /**
   * The fields hold providers rather than instances, so nothing is fetched until get() runs. Each
   * provider may return a new or a shared object, depending on how its binding is scoped.
   */
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<LoyaltyClubAnalytics> loyaltyClubAnalyticsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public LoyaltyClubVM_LoyaltyClubVMInstantiator_Factory(
      Provider<BaseActivity> baseActivityProvider,
      Provider<LoyaltyClubAnalytics> loyaltyClubAnalyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.loyaltyClubAnalyticsProvider = loyaltyClubAnalyticsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public LoyaltyClubVM.LoyaltyClubVMInstantiator get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order activity,
    // analytics, settings. An exception from any of them stops the call before the instantiator is
    // built.
    return newInstance(baseActivityProvider.get(), loyaltyClubAnalyticsProvider.get(), settingsRepositoryProvider.get());
  }

  public static LoyaltyClubVM_LoyaltyClubVMInstantiator_Factory create(
      Provider<BaseActivity> baseActivityProvider,
      Provider<LoyaltyClubAnalytics> loyaltyClubAnalyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new LoyaltyClubVM_LoyaltyClubVMInstantiator_Factory(baseActivityProvider, loyaltyClubAnalyticsProvider, settingsRepositoryProvider);
  }

  public static LoyaltyClubVM.LoyaltyClubVMInstantiator newInstance(
      BaseActivity baseActivity, LoyaltyClubAnalytics loyaltyClubAnalytics,
      SettingsRepository settingsRepository) {
    return new LoyaltyClubVM.LoyaltyClubVMInstantiator(baseActivity, loyaltyClubAnalytics, settingsRepository);
  }
}
