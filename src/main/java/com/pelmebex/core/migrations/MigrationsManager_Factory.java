/*
 * Supplies a MigrationsManager built from a map from Integer keys to AppMigration providers. Each
 * get() fetches the map from its provider and passes it straight to the constructor. The
 * migrations stay behind their own providers, so none of them is created here.
 */
package com.pelmebex.core.migrations;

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

  /**
   * Lets callers that already hold the map skip the map provider.
   */
  public static MigrationsManager newInstance(
      Map<Integer, Provider<AppMigration>> existingMigrations) {
    return new MigrationsManager(existingMigrations);
  }
}
