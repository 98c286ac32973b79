/*
 * Supplies the AppMigration from AppMigrationsModule.provideV9Migration, which needs no
 * dependencies. get() just calls the static provideV9Migration, which invokes the module and
 * throws through Preconditions.checkNotNullFromProvides if the result is null.
 */
package com.pelmebex.activities.core.migrations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationsModule_ProvideV9MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  public AppMigrationsModule_ProvideV9MigrationFactory(AppMigrationsModule module) {
    this.module = module;
  }

  @Override
  public AppMigration get() {
    return provideV9Migration(module);
  }

  public static AppMigrationsModule_ProvideV9MigrationFactory create(AppMigrationsModule module) {
    return new AppMigrationsModule_ProvideV9MigrationFactory(module);
  }

  public static AppMigration provideV9Migration(AppMigrationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideV9Migration());
  }
}
