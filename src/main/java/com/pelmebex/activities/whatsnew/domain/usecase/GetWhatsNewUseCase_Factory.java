/*
 * Builds GetWhatsNewUseCase objects for Dagger from four dependencies: a WhatsNewService, a
 * WhatsNewRepo, a ConfigRepo and an AppThreadingModel. Each dependency is held as a provider and
 * is resolved only when get() runs. The results are then passed by position to newInstance, which
 * calls the use case constructor. Nothing is cached, so each get() yields a new use case.
 */
package com.pelmebex.activities.whatsnew.domain.usecase;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.activities.whatsnew.domain.WhatsNewRepo;
import com.pelmebex.activities.whatsnew.domain.WhatsNewService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWhatsNewUseCase_Factory implements Factory<GetWhatsNewUseCase> {
  private final Provider<WhatsNewService> whatsNewServiceProvider;

  private final Provider<WhatsNewRepo> whatsNewRepoProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<AppThreadingModel> appThreadingModelProvider;

  public GetWhatsNewUseCase_Factory(Provider<WhatsNewService> whatsNewServiceProvider,
      Provider<WhatsNewRepo> whatsNewRepoProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<AppThreadingModel> appThreadingModelProvider) {
    this.whatsNewServiceProvider = whatsNewServiceProvider;
    this.whatsNewRepoProvider = whatsNewRepoProvider;
    this.configRepoProvider = configRepoProvider;
    this.appThreadingModelProvider = appThreadingModelProvider;
  }

  @Override
  public GetWhatsNewUseCase get() {
    // Passes the provider results in the constructor's parameter order: service, repo, config
    // repo, then threading model.
    return newInstance(whatsNewServiceProvider.get(), whatsNewRepoProvider.get(), configRepoProvider.get(), appThreadingModelProvider.get());
  }

  public static GetWhatsNewUseCase_Factory create(
      Provider<WhatsNewService> whatsNewServiceProvider,
      Provider<WhatsNewRepo> whatsNewRepoProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<AppThreadingModel> appThreadingModelProvider) {
    return new GetWhatsNewUseCase_Factory(whatsNewServiceProvider, whatsNewRepoProvider, configRepoProvider, appThreadingModelProvider);
  }

  /**
   * Static path that skips the providers and builds the use case directly when all four
   * dependencies are already resolved.
   */
  public static GetWhatsNewUseCase newInstance(WhatsNewService whatsNewService,
      WhatsNewRepo whatsNewRepo, ConfigRepo configRepo, AppThreadingModel appThreadingModel) {
    return new GetWhatsNewUseCase(whatsNewService, whatsNewRepo, configRepo, appThreadingModel);
  }
}
