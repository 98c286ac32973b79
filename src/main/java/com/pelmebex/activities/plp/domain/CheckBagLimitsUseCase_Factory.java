/*
 * Builds CheckBagLimitsUseCase for Dagger from a bag DAO provider and a settings repository
 * provider.
 */
package com.pelmebex.activities.plp.domain;

import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBagLimitsUseCase_Factory implements Factory<CheckBagLimitsUseCase> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CheckBagLimitsUseCase_Factory(Provider<BagDao> bagDaoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.bagDaoProvider = bagDaoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CheckBagLimitsUseCase get() {
    // Resolves the DAO and the settings repository on every call and always returns a fresh use
    // case; any sharing comes from the bindings behind the providers.
    return newInstance(bagDaoProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static CheckBagLimitsUseCase_Factory create(Provider<BagDao> bagDaoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CheckBagLimitsUseCase_Factory(bagDaoProvider, settingsRepositoryProvider);
  }

  public static CheckBagLimitsUseCase newInstance(BagDao bagDao,
      SettingsRepository settingsRepository) {
    return new CheckBagLimitsUseCase(bagDao, settingsRepository);
  }
}
