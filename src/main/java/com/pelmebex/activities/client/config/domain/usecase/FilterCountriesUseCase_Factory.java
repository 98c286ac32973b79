/*
 * Builds FilterCountriesUseCase objects for Dagger from a ConfigRepo, a UserInputLocaleProvider
 * and an AppThreadingModel. get() pulls one value from each provider and hands them to
 * newInstance, which calls the use case constructor directly.
 */
package com.pelmebex.activities.client.config.domain.usecase;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.core.util.UserInputLocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterCountriesUseCase_Factory implements Factory<FilterCountriesUseCase> {
  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<UserInputLocaleProvider> userInputProvider;

  private final Provider<AppThreadingModel> threadingModelProvider;

  public FilterCountriesUseCase_Factory(Provider<ConfigRepo> configRepoProvider,
      Provider<UserInputLocaleProvider> userInputProvider,
      Provider<AppThreadingModel> threadingModelProvider) {
    this.configRepoProvider = configRepoProvider;
    this.userInputProvider = userInputProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public FilterCountriesUseCase get() {
    // Providers are read in the order repo, locale source, threading model, and nothing is stored,
    // so every call yields a separate use case.
    return newInstance(configRepoProvider.get(), userInputProvider.get(), threadingModelProvider.get());
  }

  public static FilterCountriesUseCase_Factory create(Provider<ConfigRepo> configRepoProvider,
      Provider<UserInputLocaleProvider> userInputProvider,
      Provider<AppThreadingModel> threadingModelProvider) {
    return new FilterCountriesUseCase_Factory(configRepoProvider, userInputProvider, threadingModelProvider);
  }

  /**
   * Static route for callers that already hold the three dependencies, passing them straight
   * through in the order given.
   */
  public static FilterCountriesUseCase newInstance(ConfigRepo configRepo,
      UserInputLocaleProvider userInputLocaleProvider, AppThreadingModel threadingModel) {
    return new FilterCountriesUseCase(configRepo, userInputLocaleProvider, threadingModel);
  }
}
