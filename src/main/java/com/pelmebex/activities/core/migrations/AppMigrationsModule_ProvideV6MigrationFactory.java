/*
 * Supplies the AppMigration returned by AppMigrationsModule.provideV6Migration, which takes a
 * PreferencesHelper and a LoginWithTokenUseCase. Construction keeps the module and both providers.
 * get() takes one value from each provider and forwards them through the static
 * provideV6Migration, which wraps the module call in Preconditions.checkNotNullFromProvides so
 * that a null result throws.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.client.account.login.domain.usecase.LoginWithTokenUseCase;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV6MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider;

  public AppMigrationsModule_ProvideV6MigrationFactory(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loginWithTokenUseCaseProvider = loginWithTokenUseCaseProvider;
  }

  @Override
  public AppMigration get() {
    return provideV6Migration(module, preferencesHelperProvider.get(), loginWithTokenUseCaseProvider.get());
  }

  public static AppMigrationsModule_ProvideV6MigrationFactory create(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider) {
    return new AppMigrationsModule_ProvideV6MigrationFactory(module, preferencesHelperProvider, loginWithTokenUseCaseProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds the dependencies. The
   * arguments go to the module method in this order: preferences helper first, then the login use
   * case.
   */
  public static AppMigration provideV6Migration(AppMigrationsModule instance,
      PreferencesHelper preferencesHelper, LoginWithTokenUseCase loginWithTokenUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideV6Migration(preferencesHelper, loginWithTokenUseCase));
  }
}
