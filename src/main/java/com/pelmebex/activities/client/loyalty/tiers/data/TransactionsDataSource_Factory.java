/*
 * Builds TransactionsDataSource objects from three providers: the loyalty API, the settings
 * repository and the user repository. get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor, so every get call makes a new data source. Whether the
 * three dependencies are shared between data sources depends on how their own providers are
 * scoped.
 */
package com.pelmebex.activities.client.loyalty.tiers.data;

import com.pelmebex.activities.client.loyalty.data.remote.LoyaltyAPI;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsDataSource_Factory implements Factory<TransactionsDataSource> {
  private final Provider<LoyaltyAPI> loyaltyApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TransactionsDataSource_Factory(Provider<LoyaltyAPI> loyaltyApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TransactionsDataSource get() {
    // Providers are read in constructor-argument order: API, then settings, then user repository.
    return newInstance(loyaltyApiProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static TransactionsDataSource_Factory create(Provider<LoyaltyAPI> loyaltyApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TransactionsDataSource_Factory(loyaltyApiProvider, settingsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes ready dependencies directly, so a caller that already holds them can skip the providers;
   * get also ends here.
   */
  public static TransactionsDataSource newInstance(LoyaltyAPI loyaltyApi,
      SettingsRepository settingsRepository, UserRepository userRepository) {
    return new TransactionsDataSource(loyaltyApi, settingsRepository, userRepository);
  }
}
