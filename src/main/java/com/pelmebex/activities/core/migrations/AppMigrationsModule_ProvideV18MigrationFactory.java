/*
 * Supplies the AppMigration that AppMigrationsModule.provideV18Migration builds from a ConfigRepo;
 * each get() resolves the repository provider and forwards it through the static
 * provideV18Migration.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV18MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  /**
   * Kept as a provider so the ConfigRepo is fetched only when a migration is actually requested.
   */
  private final Provider<ConfigRepo> configRepoProvider;

  public AppMigrationsModule_ProvideV18MigrationFactory(AppMigrationsModule module,
      Provider<ConfigRepo> configRepoProvider) {
    this.module = module;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public AppMigration get() {
    return provideV18Migration(module, configRepoProvider.get());
  }

  public static AppMigrationsModule_ProvideV18MigrationFactory create(AppMigrationsModule module,
      Provider<ConfigRepo> configRepoProvider) {
    return new AppMigrationsModule_ProvideV18MigrationFactory(module, configRepoProvider);
  }

  public static AppMigration provideV18Migration(AppMigrationsModule instance,
      ConfigRepo configRepo) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideV18Migration(configRepo));
  }
}
