/*
 * Dagger Factory for the AppMigration that AppMigrationsModule.provideV2Migration builds from a
 * PreferencesHelper, a CountryRepository and a SettingsRepository. The constructor, or create,
 * stores the module with three Providers. get resolves them left to right and passes the values
 * through the static provide method to the module. The graph can also call that static method
 * directly with instances it already has, and this class caches no value.
 */
package com.pelmebex.core.migrations;

import com.pelmebex.activities.client.choosecountry.domain.CountryRepository;
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV2MigrationFactory implements Factory<AppMigration> {
    private final AppMigrationsModule module;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * Provider for the country repository, which is resolved only when get runs.
     */
    private final Provider<CountryRepository> countryRepositoryProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    public AppMigrationsModule_ProvideV2MigrationFactory(AppMigrationsModule module,
                                                         Provider<PreferencesHelper> preferencesHelperProvider,
                                                         Provider<CountryRepository> countryRepositoryProvider,
                                                         Provider<SettingsRepository> settingsRepositoryProvider) {
        this.module = module;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public AppMigration get() {
        // Each call fetches values from the three Providers again; whether they are new objects
        // depends on how the graph scopes those bindings.
        return provideV2Migration(module, preferencesHelperProvider.get(), countryRepositoryProvider.get(), settingsRepositoryProvider.get());
    }

    public static AppMigrationsModule_ProvideV2MigrationFactory create(AppMigrationsModule module,
                                                                       Provider<PreferencesHelper> preferencesHelperProvider,
                                                                       Provider<CountryRepository> countryRepositoryProvider,
                                                                       Provider<SettingsRepository> settingsRepositoryProvider) {
        return new AppMigrationsModule_ProvideV2MigrationFactory(module, preferencesHelperProvider, countryRepositoryProvider, settingsRepositoryProvider);
    }

    public static AppMigration provideV2Migration(AppMigrationsModule instance,
                                                  PreferencesHelper preferencesHelper,
                                                  CountryRepository countryRepository,
                                                  SettingsRepository settingsRepository) {
        // A null migration from the module raises a NullPointerException here rather than reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideV2Migration(preferencesHelper, countryRepository, settingsRepository));
    }
}
