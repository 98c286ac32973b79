/*
 * Dagger Factory for the AppMigration that AppMigrationsModule.provideV11Migration builds from a
 * ShopManager. The module instance is fixed at construction, while the ShopManager comes from its
 * Provider at each get. Whatever scope the graph gives ShopManager therefore decides whether
 * instances are shared.
 */
package com.pelmebex.core.migrations;

import com.pelmebex.activities.domain.managers.ShopManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV11MigrationFactory implements Factory<AppMigration> {
    private final AppMigrationsModule module;

    private final Provider<ShopManager> shopManagerProvider;

    public AppMigrationsModule_ProvideV11MigrationFactory(AppMigrationsModule module,
                                                          Provider<ShopManager> shopManagerProvider) {
        this.module = module;
        this.shopManagerProvider = shopManagerProvider;
    }

    @Override
    public AppMigration get() {
        // The ShopManager is resolved before the module method runs, and a null migration is
        // rejected by checkNotNullFromProvides with a NullPointerException.
        return provideV11Migration(module, shopManagerProvider.get());
    }

    public static AppMigrationsModule_ProvideV11MigrationFactory create(AppMigrationsModule module,
                                                                        Provider<ShopManager> shopManagerProvider) {
        return new AppMigrationsModule_ProvideV11MigrationFactory(module, shopManagerProvider);
    }

    public static AppMigration provideV11Migration(AppMigrationsModule instance, ShopManager shopManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideV11Migration(shopManager));
    }
}
