/*
 * Supplies the AppMigration built by AppMigrationsModule.provideV5Migration from a
 * PreferencesHelper, a ConfigService and a ConfigRepo. The constructor and create only store the
 * module and the three providers. Each get() call pulls one value from every provider and hands
 * them, with the module, to the static provideV5Migration. That method runs the module method and
 * passes its result through Preconditions.checkNotNullFromProvides, so a null migration throws
 * here rather than surfacing later.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.client.config.data.remote.ConfigService;
import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV5MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public AppMigrationsModule_ProvideV5MigrationFactory(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigService> configServiceProvider, Provider<ConfigRepo> configRepoProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.configServiceProvider = configServiceProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public AppMigration get() {
    // Providers are resolved on every call and nothing is cached, so repeated get() calls re-run
    // the module method.
    return provideV5Migration(module, preferencesHelperProvider.get(), configServiceProvider.get(), configRepoProvider.get());
  }

  public static AppMigrationsModule_ProvideV5MigrationFactory create(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigService> configServiceProvider, Provider<ConfigRepo> configRepoProvider) {
    return new AppMigrationsModule_ProvideV5MigrationFactory(module, preferencesHelperProvider, configServiceProvider, configRepoProvider);
  }

  public static AppMigration provideV5Migration(AppMigrationsModule instance,
      PreferencesHelper preferencesHelper, ConfigService configService, ConfigRepo configRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideV5Migration(preferencesHelper, configService, configRepo));
  }
}
