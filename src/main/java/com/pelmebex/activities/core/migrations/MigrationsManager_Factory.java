/*
 * Builds a MigrationsManager from a map of Integer keys to Provider<AppMigration>. get() resolves
 * the map once per call and passes it through newInstance to the MigrationsManager constructor.
 */
package com.pelmebex.activities.core.migrations;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MigrationsManager_Factory implements Factory<MigrationsManager> {
  private final Provider<Map<Integer, Provider<AppMigration>>> existingMigrationsProvider;

  public MigrationsManager_Factory(
      Provider<Map<Integer, Provider<AppMigration>>> existingMigrationsProvider) {
    this.existingMigrationsProvider = existingMigrationsProvider;
  }

  @Override
  public MigrationsManager get() {
    return newInstance(existingMigrationsProvider.get());
  }

  public static MigrationsManager_Factory create(
      Provider<Map<Integer, Provider<AppMigration>>> existingMigrationsProvider) {
    return new MigrationsManager_Factory(existingMigrationsProvider);
  }

  public static MigrationsManager newInstance(
      Map<Integer, Provider<AppMigration>> existingMigrations) {
    // The map holds providers, not migrations, so no AppMigration is built until the manager calls
    // get() on an entry.
    return new MigrationsManager(existingMigrations);
  }
}
