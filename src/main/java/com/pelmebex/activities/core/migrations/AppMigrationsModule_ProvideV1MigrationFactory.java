/*
 * Supplies the AppMigration that AppMigrationsModule.provideV1Migration builds from a
 * PreferencesHelper, a LoginWithTokenUseCase and a TokenManager. get() resolves the three
 * providers in that order. The static provideV1Migration then forwards them, with the stored
 * module instance, and rejects a null result. The static create and provideV1Migration methods let
 * the factory or the migration be obtained without a get() call.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.client.account.login.domain.usecase.LoginWithTokenUseCase;
import com.pelmebex.activities.data.remote.TokenManager;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV1MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public AppMigrationsModule_ProvideV1MigrationFactory(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loginWithTokenUseCaseProvider = loginWithTokenUseCaseProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AppMigration get() {
    // Each call resolves all three providers afresh; this class caches nothing, so any sharing of
    // the helper, use case or token manager between migrations comes from the providers.
    return provideV1Migration(module, preferencesHelperProvider.get(), loginWithTokenUseCaseProvider.get(), tokenManagerProvider.get());
  }

  public static AppMigrationsModule_ProvideV1MigrationFactory create(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new AppMigrationsModule_ProvideV1MigrationFactory(module, preferencesHelperProvider, loginWithTokenUseCaseProvider, tokenManagerProvider);
  }

  public static AppMigration provideV1Migration(AppMigrationsModule instance,
      PreferencesHelper preferencesHelper, LoginWithTokenUseCase loginWithTokenUseCase,
      TokenManager tokenManager) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideV1Migration(preferencesHelper, loginWithTokenUseCase, tokenManager));
  }
}
