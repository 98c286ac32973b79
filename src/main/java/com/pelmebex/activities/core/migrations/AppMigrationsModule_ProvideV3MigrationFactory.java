/*
 * Supplies the AppMigration that AppMigrationsModule.provideV3Migration builds without
 * dependencies; get() calls the stored module through the static wrapper each time, and a null
 * return raises a NullPointerException.
 */
package com.pelmebex.activities.core.migrations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationsModule_ProvideV3MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  public AppMigrationsModule_ProvideV3MigrationFactory(AppMigrationsModule module) {
    this.module = module;
  }

  @Override
  public AppMigration get() {
    return provideV3Migration(module);
  }

  public static AppMigrationsModule_ProvideV3MigrationFactory create(AppMigrationsModule module) {
    return new AppMigrationsModule_ProvideV3MigrationFactory(module);
  }

  public static AppMigration provideV3Migration(AppMigrationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideV3Migration());
  }
}
