/*
 * Builds GetCatalogUriUseCase objects for Dagger from three providers: the catalogue URI
 * repository, a settings repository and the app threading model. The constructor, create and
 * newInstance all take them in that same order, and each get call reads all three providers
 * afresh.
 */
package com.pelmebex.activities.catalogue.domain.usecase;

import com.pelmebex.activities.catalogue.domain.CatalogueUriRepo;
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCatalogUriUseCase_Factory implements Factory<GetCatalogUriUseCase> {
  private final Provider<CatalogueUriRepo> catalogueUriRepoProvider;

  /**
   * This is the SettingsRepository from the choosecountry package. It is a different type from
   * com.pelmebex.settings.domain.SettingsRepository used in ActivityCatalog_MembersInjector, so
   * importing the other one changes which binding Dagger looks up.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AppThreadingModel> threadingModelProvider;

  public GetCatalogUriUseCase_Factory(Provider<CatalogueUriRepo> catalogueUriRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppThreadingModel> threadingModelProvider) {
    this.catalogueUriRepoProvider = catalogueUriRepoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public GetCatalogUriUseCase get() {
    return newInstance(catalogueUriRepoProvider.get(), settingsRepositoryProvider.get(), threadingModelProvider.get());
  }

  public static GetCatalogUriUseCase_Factory create(
      Provider<CatalogueUriRepo> catalogueUriRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppThreadingModel> threadingModelProvider) {
    return new GetCatalogUriUseCase_Factory(catalogueUriRepoProvider, settingsRepositoryProvider, threadingModelProvider);
  }

  /**
   * All three parameter types differ, so a misordered call fails to compile instead of silently
   * swapping dependencies.
   */
  public static GetCatalogUriUseCase newInstance(CatalogueUriRepo catalogueUriRepo,
      SettingsRepository settingsRepository, AppThreadingModel threadingModel) {
    return new GetCatalogUriUseCase(catalogueUriRepo, settingsRepository, threadingModel);
  }
}
