/*
 * Builds LoyaltyLandingMessageProcessor objects for Dagger from the check-in use case, loyalty
 * analytics, the user and settings repositories, and the customer-data refresh use case. The
 * constructor and create() only keep the five providers. get() resolves each one on demand and
 * hands the values to newInstance. The check-in use case and loyalty analytics have their own
 * factories, so resolving them here may in turn build a CheckInUseCase with its five dependencies
 * and a LoyaltyAnalytic with its tracker.
 */
package com.pelmebex.activities.client.loyalty.presentation;

import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic;
import com.pelmebex.activities.client.loyalty.domain.usecases.CheckInUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyLandingMessageProcessor_Factory implements Factory<LoyaltyLandingMessageProcessor> {
  private final Provider<CheckInUseCase> checkInUseCaseProvider;

  private final Provider<LoyaltyAnalytic> loyaltyAnalyticProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider;

  public LoyaltyLandingMessageProcessor_Factory(Provider<CheckInUseCase> checkInUseCaseProvider,
      Provider<LoyaltyAnalytic> loyaltyAnalyticProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider) {
    this.checkInUseCaseProvider = checkInUseCaseProvider;
    this.loyaltyAnalyticProvider = loyaltyAnalyticProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.refreshCustomerDataUseCaseProvider = refreshCustomerDataUseCaseProvider;
  }

  @Override
  public LoyaltyLandingMessageProcessor get() {
    // All five providers are read once per call, in constructor order. The arguments have distinct
    // types, so a misordering would not compile.
    return newInstance(checkInUseCaseProvider.get(), loyaltyAnalyticProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), refreshCustomerDataUseCaseProvider.get());
  }

  /**
   * create() returns a new factory each time. By contrast, the state merger's factory shares one
   * instance, because it has no providers to hold.
   */
  public static LoyaltyLandingMessageProcessor_Factory create(
      Provider<CheckInUseCase> checkInUseCaseProvider,
      Provider<LoyaltyAnalytic> loyaltyAnalyticProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider) {
    return new LoyaltyLandingMessageProcessor_Factory(checkInUseCaseProvider, loyaltyAnalyticProvider, userRepositoryProvider, settingsRepositoryProvider, refreshCustomerDataUseCaseProvider);
  }

  /**
   * Code that already holds the five dependencies can call this directly and bypass the providers.
   * It adds no null checks of its own.
   */
  public static LoyaltyLandingMessageProcessor newInstance(CheckInUseCase checkInUseCase,
      LoyaltyAnalytic loyaltyAnalytic, UserRepository userRepository,
      SettingsRepository settingsRepository,
      RefreshCustomerDataUseCase refreshCustomerDataUseCase) {
    return new LoyaltyLandingMessageProcessor(checkInUseCase, loyaltyAnalytic, userRepository, settingsRepository, refreshCustomerDataUseCase);
  }
}
