/*
 * Builds MonthSelectorVM objects from the item view model factories bundle and the settings
 * repository, both drawn from providers stored at construction. get() resolves each provider and
 * passes the results to newInstance. Callers that already hold the two dependencies can use
 * newInstance directly.
 */
package com.pelmebex.activities.client.month;

import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthSelectorVM_Factory implements Factory<MonthSelectorVM> {
  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public MonthSelectorVM_Factory(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MonthSelectorVM get() {
    // Both providers are asked again on each call, so two view models share a dependency only if
    // the providers return the same object.
    return newInstance(itemViewModelFactoriesProvider.get(), settingsRepositoryProvider.get());
  }

  public static MonthSelectorVM_Factory create(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new MonthSelectorVM_Factory(itemViewModelFactoriesProvider, settingsRepositoryProvider);
  }

  public static MonthSelectorVM newInstance(ItemViewModelFactories itemViewModelFactories,
      SettingsRepository settingsRepository) {
    return new MonthSelectorVM(itemViewModelFactories, settingsRepository);
  }
}
