/*
 * Supplies LoyaltyRepoImpl instances to Dagger. get() draws a LoyaltyAPI, a LabelsApi, a
 * SettingsRepository and a TransactionsDataSource from the four stored providers and passes them,
 * in that order, to newInstance, which calls the constructor. create wraps the providers in a new
 * factory without calling any of them, so the dependencies resolve only when get() runs.
 */
package com.pelmebex.activities.client.loyalty.data;

import com.pelmebex.activities.client.loyalty.data.remote.LoyaltyAPI;
import com.pelmebex.activities.client.loyalty.tiers.data.TransactionsDataSource;
import com.pelmebex.core.labels.LabelsApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRepoImpl_Factory implements Factory<LoyaltyRepoImpl> {
  private final Provider<LoyaltyAPI> loyaltyApiProvider;

  private final Provider<LabelsApi> labelsApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TransactionsDataSource> transactionsDataSourceProvider;

  public LoyaltyRepoImpl_Factory(Provider<LoyaltyAPI> loyaltyApiProvider,
      Provider<LabelsApi> labelsApiProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TransactionsDataSource> transactionsDataSourceProvider) {
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.labelsApiProvider = labelsApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.transactionsDataSourceProvider = transactionsDataSourceProvider;
  }

  @Override
  public LoyaltyRepoImpl get() {
    // Nothing is cached here: each call asks every provider again and returns a new repository.
    // Sharing one LoyaltyRepoImpl therefore depends on scoping applied outside this factory.
    return newInstance(loyaltyApiProvider.get(), labelsApiProvider.get(), settingsRepositoryProvider.get(), transactionsDataSourceProvider.get());
  }

  public static LoyaltyRepoImpl_Factory create(Provider<LoyaltyAPI> loyaltyApiProvider,
      Provider<LabelsApi> labelsApiProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TransactionsDataSource> transactionsDataSourceProvider) {
    return new LoyaltyRepoImpl_Factory(loyaltyApiProvider, labelsApiProvider, settingsRepositoryProvider, transactionsDataSourceProvider);
  }

  /**
   * Builds the repository from ready values with no provider involved; the parameter order follows
   * the constructor.
   */
  public static LoyaltyRepoImpl newInstance(LoyaltyAPI loyaltyApi, LabelsApi labelsApi,
      SettingsRepository settingsRepository, TransactionsDataSource transactionsDataSource) {
    return new LoyaltyRepoImpl(loyaltyApi, labelsApi, settingsRepository, transactionsDataSource);
  }
}
