/*
 * Dagger Factory for the AppMigration that AppMigrationsModule.provideV18Migration builds from the
 * stored module instance, with no other inputs. get and the static provide method share one path
 * and nothing is cached; a null result fails with a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.pelmebex.core.migrations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationsModule_ProvideV18MigrationFactory implements Factory<AppMigration> {
    private final AppMigrationsModule module;

    public AppMigrationsModule_ProvideV18MigrationFactory(AppMigrationsModule module) {
        this.module = module;
    }

    @Override
    public AppMigration get() {
        return provideV18Migration(module);
    }

    public static AppMigrationsModule_ProvideV18MigrationFactory create(AppMigrationsModule module) {
        return new AppMigrationsModule_ProvideV18MigrationFactory(module);
    }

    public static AppMigration provideV18Migration(AppMigrationsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideV18Migration());
    }
}
