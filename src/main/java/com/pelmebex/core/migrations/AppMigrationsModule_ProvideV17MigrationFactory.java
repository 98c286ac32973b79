/*
 * Dagger Factory for the AppMigration that AppMigrationsModule.provideV17Migration builds from a
 * Context. The module is fixed at construction, and the Context is fetched from its Provider on
 * each get. Both are then passed through the static provide method, which rejects a null migration
 * with a NullPointerException.
 */
package com.pelmebex.core.migrations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV17MigrationFactory implements Factory<AppMigration> {
    private final AppMigrationsModule module;

    /**
     * The graph that supplies this Provider decides which Context is bound here.
     */
    private final Provider<Context> contextProvider;

    public AppMigrationsModule_ProvideV17MigrationFactory(AppMigrationsModule module,
                                                          Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppMigration get() {
        return provideV17Migration(module, contextProvider.get());
    }

    public static AppMigrationsModule_ProvideV17MigrationFactory create(AppMigrationsModule module,
                                                                        Provider<Context> contextProvider) {
        return new AppMigrationsModule_ProvideV17MigrationFactory(module, contextProvider);
    }

    public static AppMigration provideV17Migration(AppMigrationsModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideV17Migration(context));
    }
}
