/*
 * Dagger Factory for the AppMigration that AppMigrationsModule.provideV13Migration builds from a
 * SensitiveUserDataProvider and a LoginWithTokenUseCase. The module is held directly, while both
 * dependencies are held as Providers. On every get they are resolved in argument order and then
 * passed through the static provide method.
 */
package com.pelmebex.core.migrations;

import com.pelmebex.activities.client.account.login.domain.usecase.LoginWithTokenUseCase;
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV13MigrationFactory implements Factory<AppMigration> {

    /**
     * Module instance whose provideV13Migration method does the actual construction.
     */
    private final AppMigrationsModule module;

    /**
     * Deferred source of the sensitive user data store; nothing is fetched from it until get runs.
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
        // Providers are resolved left to right, sensitive data first, so a failure while building
        // it stops the call before the login use case is created.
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
        // A null from the module becomes a NullPointerException instead of an injected null.
        return Preconditions.checkNotNullFromProvides(instance.provideV13Migration(sensitiveUserDataProvider, loginWithTokenUseCase));
    }
}
