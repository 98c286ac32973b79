/*
 * Builds the view model's nested MonthSelectorVMInstantiator from the item view model factories
 * and the settings repository. Unlike MonthSelectorVM_Factory, it passes the item factories on as
 * the Provider itself and resolves only the repository.
 */
package com.pelmebex.activities.client.month;

import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthSelectorVM_MonthSelectorVMInstantiator_Factory implements Factory<MonthSelectorVM.MonthSelectorVMInstantiator> {
  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public MonthSelectorVM_MonthSelectorVMInstantiator_Factory(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MonthSelectorVM.MonthSelectorVMInstantiator get() {
    // Only settingsRepositoryProvider is resolved here. The instantiator receives
    // itemViewModelFactoriesProvider unresolved, so when and how often ItemViewModelFactories is
    // obtained is left to that class.
    return newInstance(itemViewModelFactoriesProvider, settingsRepositoryProvider.get());
  }

  public static MonthSelectorVM_MonthSelectorVMInstantiator_Factory create(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new MonthSelectorVM_MonthSelectorVMInstantiator_Factory(itemViewModelFactoriesProvider, settingsRepositoryProvider);
  }

  /**
   * Takes a Provider as its first argument, so callers must pass the provider, not an
   * ItemViewModelFactories value.
   */
  public static MonthSelectorVM.MonthSelectorVMInstantiator newInstance(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      SettingsRepository settingsRepository) {
    return new MonthSelectorVM.MonthSelectorVMInstantiator(itemViewModelFactoriesProvider, settingsRepository);
  }
}
