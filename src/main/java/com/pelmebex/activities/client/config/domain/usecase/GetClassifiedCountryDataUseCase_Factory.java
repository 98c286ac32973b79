/*
 * Builds GetClassifiedCountryDataUseCase objects for Dagger from a ConfigService, a ConfigRepo and
 * an AppThreadingModel. get() takes one value from each provider and forwards them through the
 * static newInstance to the use case constructor.
 */
package com.pelmebex.activities.client.config.domain.usecase;

import com.pelmebex.activities.client.config.data.remote.ConfigService;
import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClassifiedCountryDataUseCase_Factory implements Factory<GetClassifiedCountryDataUseCase> {
  private final Provider<ConfigService> configServiceProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<AppThreadingModel> threadingModelProvider;

  public GetClassifiedCountryDataUseCase_Factory(Provider<ConfigService> configServiceProvider,
      Provider<ConfigRepo> configRepoProvider,
      Provider<AppThreadingModel> threadingModelProvider) {
    this.configServiceProvider = configServiceProvider;
    this.configRepoProvider = configRepoProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public GetClassifiedCountryDataUseCase get() {
    // Nothing is cached, so two calls give two use cases, and each provider is asked once per call
    // in the order service, repo, threading model.
    return newInstance(configServiceProvider.get(), configRepoProvider.get(), threadingModelProvider.get());
  }

  public static GetClassifiedCountryDataUseCase_Factory create(
      Provider<ConfigService> configServiceProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<AppThreadingModel> threadingModelProvider) {
    return new GetClassifiedCountryDataUseCase_Factory(configServiceProvider, configRepoProvider, threadingModelProvider);
  }

  /**
   * Usable without providers when the service, repo and threading model are already at hand, and
   * it adds no checks of its own, so its arguments pass straight to the constructor.
   */
  public static GetClassifiedCountryDataUseCase newInstance(ConfigService configService,
      ConfigRepo configRepo, AppThreadingModel threadingModel) {
    return new GetClassifiedCountryDataUseCase(configService, configRepo, threadingModel);
  }
}
