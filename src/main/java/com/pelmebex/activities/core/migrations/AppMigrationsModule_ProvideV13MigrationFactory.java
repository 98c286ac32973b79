/*
 * Supplies the AppMigration that AppMigrationsModule.provideV13Migration builds from a
 * SensitiveUserDataProvider and a LoginWithTokenUseCase. Both dependencies are looked up through
 * providers only when get() runs. They are then handed, with the stored module instance, to the
 * static provideV13Migration, which calls the module and rejects a null result.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.client.account.login.domain.usecase.LoginWithTokenUseCase;
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV13MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  /**
   * Holds a Provider of SensitiveUserDataProvider, so calling get() on it yields a
   * SensitiveUserDataProvider instance.
   */
  private final Provider<SensitiveUserDataProvider> sensitiveUserDataProvider;

  private final Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider;

  public AppMigrationsModule_ProvideV13MigrationFactory(AppMigrationsModule module,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider) {
    this.module = module;
    this.sensitiveUserDataProvider = sensitiveUserDataProvider;
    this.loginWithTokenUseCaseProvider = loginWithTokenUseCaseProvider;
  }

  @Override
  public AppMigration get() {
    return provideV13Migration(module, sensitiveUserDataProvider.get(), loginWithTokenUseCaseProvider.get());
  }

  public static AppMigrationsModule_ProvideV13MigrationFactory create(AppMigrationsModule module,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider) {
    return new AppMigrationsModule_ProvideV13MigrationFactory(module, sensitiveUserDataProvider, loginWithTokenUseCaseProvider);
  }

  public static AppMigration provideV13Migration(AppMigrationsModule instance,
      SensitiveUserDataProvider sensitiveUserDataProvider,
      LoginWithTokenUseCase loginWithTokenUseCase) {
    // Throws a NullPointerException if the module returns null, so callers of get() need not
    // null-check the migration.
    return Preconditions.checkNotNullFromProvides(instance.provideV13Migration(sensitiveUserDataProvider, loginWithTokenUseCase));
  }
}
