/*
 * Supplies the AppMigration that AppMigrationsModule.provideV2Migration builds from a
 * PreferencesHelper, a ConfigService and a ConfigRepo. get() resolves each provider once per call,
 * in that order, and passes the results with the stored module to the static provideV2Migration,
 * which delegates to the module and rejects null.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.client.config.data.remote.ConfigService;
import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV2MigrationFactory implements Factory<AppMigration> {
  /**
   * Held directly because provideV2Migration is an instance method on the module and needs it as
   * the receiver.
   */
  private final AppMigrationsModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public AppMigrationsModule_ProvideV2MigrationFactory(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigService> configServiceProvider, Provider<ConfigRepo> configRepoProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.configServiceProvider = configServiceProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public AppMigration get() {
    // The dependency list matches the V10 factory's, but this call goes to provideV2Migration
    // rather than provideV10Migration, so the two factories yield whatever those distinct module
    // methods build.
    return provideV2Migration(module, preferencesHelperProvider.get(), configServiceProvider.get(), configRepoProvider.get());
  }

  public static AppMigrationsModule_ProvideV2MigrationFactory create(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigService> configServiceProvider, Provider<ConfigRepo> configRepoProvider) {
    return new AppMigrationsModule_ProvideV2MigrationFactory(module, preferencesHelperProvider, configServiceProvider, configRepoProvider);
  }

  public static AppMigration provideV2Migration(AppMigrationsModule instance,
      PreferencesHelper preferencesHelper, ConfigService configService, ConfigRepo configRepo) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideV2Migration(preferencesHelper, configService, configRepo));
  }
}
