/*
 * Dagger Factory for the AppMigration that AppMigrationsModule.provideV1Migration builds from a
 * PreferencesHelper, a LoginWithTokenUseCase and a TokenManager. Construction stores the module
 * and the three Providers. Each get resolves the Providers in that order and hands the results to
 * the static provide method, which calls the module and refuses a null result. Nothing is cached
 * here, so repeated gets ask the module again.
 */
package com.pelmebex.core.migrations;

import com.pelmebex.activities.client.account.login.domain.usecase.LoginWithTokenUseCase;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.oauth.data.remote.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV1MigrationFactory implements Factory<AppMigration> {
    private final AppMigrationsModule module;

    /**
     * Held as a Provider so that the PreferencesHelper is not obtained until get runs.
     */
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
        // The argument order must match provideV1Migration's parameter list of preferences, login
        // use case and token manager, and Java evaluates the three get calls in that order.
        return provideV1Migration(module, preferencesHelperProvider.get(), loginWithTokenUseCaseProvider.get(), tokenManagerProvider.get());
    }

    public static AppMigrationsModule_ProvideV1MigrationFactory create(AppMigrationsModule module,
                                                                       Provider<PreferencesHelper> preferencesHelperProvider,
                                                                       Provider<LoginWithTokenUseCase> loginWithTokenUseCaseProvider,
                                                                       Provider<TokenManager> tokenManagerProvider) {
        return new AppMigrationsModule_ProvideV1MigrationFactory(module, preferencesHelperProvider, loginWithTokenUseCaseProvider, tokenManagerProvider);
    }

    public static AppMigration provideV1Migration(AppMigrationsModule instance,
                                                  PreferencesHelper preferencesHelper,
                                                  LoginWithTokenUseCase loginWithTokenUseCase,
                                                  TokenManager tokenManager) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideV1Migration(preferencesHelper, loginWithTokenUseCase, tokenManager));
    }
}
