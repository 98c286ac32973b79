/*
 * Dagger factory that builds a GetSuggestionsUseCase from four providers: threading model,
 * discover repository, discover service and settings repository. The constructor and the static
 * create only store the providers. Each get() call asks every provider for a value at that moment
 * and passes the values to newInstance, which calls the use case constructor in that fixed
 * argument order. Nothing is cached here, so every get() returns a new use case.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.usecase;

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverRepo;
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverService;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSuggestionsUseCase_Factory implements Factory<GetSuggestionsUseCase> {
  private final Provider<AppThreadingModel> threadingModelProvider;

  private final Provider<DiscoverRepo> discoverRepoProvider;

  private final Provider<DiscoverService> discoverServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetSuggestionsUseCase_Factory(Provider<AppThreadingModel> threadingModelProvider,
      Provider<DiscoverRepo> discoverRepoProvider,
      Provider<DiscoverService> discoverServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.threadingModelProvider = threadingModelProvider;
    this.discoverRepoProvider = discoverRepoProvider;
    this.discoverServiceProvider = discoverServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetSuggestionsUseCase get() {
    // Providers are read in parameter order on every call, so the providers passed in decide
    // whether the same dependency objects are reused across use cases.
    return newInstance(threadingModelProvider.get(), discoverRepoProvider.get(), discoverServiceProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetSuggestionsUseCase_Factory create(
      Provider<AppThreadingModel> threadingModelProvider,
      Provider<DiscoverRepo> discoverRepoProvider, Provider<DiscoverService> discoverServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Returns a new factory on each call; no provider is read until get() runs.
    return new GetSuggestionsUseCase_Factory(threadingModelProvider, discoverRepoProvider, discoverServiceProvider, settingsRepositoryProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the use case without providers;
   * arguments reach the constructor in this same order.
   */
  public static GetSuggestionsUseCase newInstance(AppThreadingModel threadingModel,
      DiscoverRepo discoverRepo, DiscoverService discoverService,
      SettingsRepository settingsRepository) {
    return new GetSuggestionsUseCase(threadingModel, discoverRepo, discoverService, settingsRepository);
  }
}
