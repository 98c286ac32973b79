/*
 * Supplies the AppMigration that AppMigrationsModule.provideV10Migration builds from a
 * PreferencesHelper, a ConfigService and a ConfigRepo. get() resolves the three providers and
 * hands them, with the stored module instance, to the static provideV10Migration. That method
 * delegates to the module and rejects a null result. No instance is cached here, so each get()
 * asks the module again.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.client.config.data.remote.ConfigService;
import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV10MigrationFactory implements Factory<AppMigration> {
  /**
   * The module object is held directly rather than through a Provider because provideV10Migration
   * is an instance method and needs it as the receiver.
   */
  private final AppMigrationsModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public AppMigrationsModule_ProvideV10MigrationFactory(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigService> configServiceProvider, Provider<ConfigRepo> configRepoProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.configServiceProvider = configServiceProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public AppMigration get() {
    return provideV10Migration(module, preferencesHelperProvider.get(), configServiceProvider.get(), configRepoProvider.get());
  }

  public static AppMigrationsModule_ProvideV10MigrationFactory create(
      AppMigrationsModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigService> configServiceProvider, Provider<ConfigRepo> configRepoProvider) {
    return new AppMigrationsModule_ProvideV10MigrationFactory(module, preferencesHelperProvider, configServiceProvider, configRepoProvider);
  }

  public static AppMigration provideV10Migration(AppMigrationsModule instance,
      PreferencesHelper preferencesHelper, ConfigService configService, ConfigRepo configRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // path never hands out a null migration.
    return Preconditions.checkNotNullFromProvides(instance.provideV10Migration(preferencesHelper, configService, configRepo));
  }
}
