/*
 * Creates LoginInfoVM from three providers, for navigation targets, account analytics and
 * settings. get() resolves each provider and passes the values to newInstance, which calls the
 * constructor in the same order.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel;

import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInfoVM_Factory implements Factory<LoginInfoVM> {
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public LoginInfoVM_Factory(Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Every call yields a new LoginInfoVM, with its three dependencies resolved at that moment.
   */
  @Override
  public LoginInfoVM get() {
    return newInstance(targetDestinationHelperProvider.get(), accountAnalyticsProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Each create call returns a fresh factory holding the given providers; nothing is resolved
   * until get() runs.
   */
  public static LoginInfoVM_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new LoginInfoVM_Factory(targetDestinationHelperProvider, accountAnalyticsProvider, settingsRepositoryProvider);
  }

  /**
   * Can be called directly when the three dependencies are already in hand, bypassing the
   * providers.
   */
  public static LoginInfoVM newInstance(TargetDestinationHelper targetDestinationHelper,
      AccountAnalytics accountAnalytics, SettingsRepository settingsRepository) {
    return new LoginInfoVM(targetDestinationHelper, accountAnalytics, settingsRepository);
  }
}
