/*
 * Builds ApplyFirstLoginLikesUseCase objects for dependency injection by holding one provider for
 * each of its five constructor dependencies. create wraps the providers into a new factory. get
 * pulls a value from each provider and hands them to newInstance. newInstance calls the
 * constructor directly, so code can also build the use case from plain objects without going
 * through providers.
 */
package com.pelmebex.activities.client.loyalty.domain.usecases;

import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyFirstLoginLikesUseCase_Factory implements Factory<ApplyFirstLoginLikesUseCase> {
  /**
   * Providers are stored unresolved and nothing is fetched until get runs, so building the factory
   * does not create any repository or helper.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider;

  public ApplyFirstLoginLikesUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.refreshCustomerDataUseCaseProvider = refreshCustomerDataUseCaseProvider;
  }

  @Override
  public ApplyFirstLoginLikesUseCase get() {
    // Each call reads every provider once, in constructor order. Whether two calls share one
    // UserRepository or get a new one depends on how that provider is scoped, not on this factory.
    return newInstance(userRepositoryProvider.get(), preferencesHelperProvider.get(), loyaltyRepoProvider.get(), settingsRepositoryProvider.get(), refreshCustomerDataUseCaseProvider.get());
  }

  public static ApplyFirstLoginLikesUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider) {
    return new ApplyFirstLoginLikesUseCase_Factory(userRepositoryProvider, preferencesHelperProvider, loyaltyRepoProvider, settingsRepositoryProvider, refreshCustomerDataUseCaseProvider);
  }

  /**
   * Values are passed positionally, so the argument order must match the
   * ApplyFirstLoginLikesUseCase constructor exactly.
   */
  public static ApplyFirstLoginLikesUseCase newInstance(UserRepository userRepository,
      PreferencesHelper preferencesHelper, LoyaltyRepo loyaltyRepo,
      SettingsRepository settingsRepository, RefreshCustomerDataUseCase refreshCustomerDataUseCase) {
    return new ApplyFirstLoginLikesUseCase(userRepository, preferencesHelper, loyaltyRepo, settingsRepository, refreshCustomerDataUseCase);
  }
}
