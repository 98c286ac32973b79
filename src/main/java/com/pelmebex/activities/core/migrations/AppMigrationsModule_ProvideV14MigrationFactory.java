/*
 * Supplies the AppMigration that AppMigrationsModule.provideV14Migration builds from a
 * SelectCountryUseCase and a ConfigRepo. Each get() resolves both providers and delegates through
 * the static provideV14Migration, which forwards to the module and turns a null result into a
 * NullPointerException.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.client.config.domain.usecase.SelectCountryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV14MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  /**
   * Stored as providers so the use case and repository are resolved only when a migration is
   * requested, not when the factory is built.
   */
  private final Provider<SelectCountryUseCase> selectCountryUseCaseProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public AppMigrationsModule_ProvideV14MigrationFactory(AppMigrationsModule module,
      Provider<SelectCountryUseCase> selectCountryUseCaseProvider,
      Provider<ConfigRepo> configRepoProvider) {
    this.module = module;
    this.selectCountryUseCaseProvider = selectCountryUseCaseProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public AppMigration get() {
    // Resolution order follows the module method's parameters: the use case first, then the
    // repository.
    return provideV14Migration(module, selectCountryUseCaseProvider.get(), configRepoProvider.get());
  }

  public static AppMigrationsModule_ProvideV14MigrationFactory create(AppMigrationsModule module,
      Provider<SelectCountryUseCase> selectCountryUseCaseProvider,
      Provider<ConfigRepo> configRepoProvider) {
    return new AppMigrationsModule_ProvideV14MigrationFactory(module, selectCountryUseCaseProvider, configRepoProvider);
  }

  public static AppMigration provideV14Migration(AppMigrationsModule instance,
      SelectCountryUseCase selectCountryUseCase, ConfigRepo configRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideV14Migration(selectCountryUseCase, configRepo));
  }
}
