/*
 * Supplies the AppMigration that AppMigrationsModule.provideV12Migration builds from a ConfigRepo
 * and a MyPurchasesService. get() resolves both providers, ConfigRepo first, and passes them with
 * the stored module to the static provideV12Migration, which delegates to the module and rejects
 * null.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV12MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<MyPurchasesService> myPurchasesServiceProvider;

  public AppMigrationsModule_ProvideV12MigrationFactory(AppMigrationsModule module,
      Provider<ConfigRepo> configRepoProvider, Provider<MyPurchasesService> myPurchasesServiceProvider) {
    this.module = module;
    this.configRepoProvider = configRepoProvider;
    this.myPurchasesServiceProvider = myPurchasesServiceProvider;
  }

  @Override
  public AppMigration get() {
    // The argument order must match the module method's parameters, ConfigRepo then
    // MyPurchasesService; nothing is cached, so each call yields whatever the module returns for
    // freshly resolved provider values.
    return provideV12Migration(module, configRepoProvider.get(), myPurchasesServiceProvider.get());
  }

  public static AppMigrationsModule_ProvideV12MigrationFactory create(AppMigrationsModule module,
      Provider<ConfigRepo> configRepoProvider, Provider<MyPurchasesService> myPurchasesServiceProvider) {
    return new AppMigrationsModule_ProvideV12MigrationFactory(module, configRepoProvider, myPurchasesServiceProvider);
  }

  public static AppMigration provideV12Migration(AppMigrationsModule instance,
      ConfigRepo configRepo, MyPurchasesService myPurchasesService) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideV12Migration(configRepo, myPurchasesService));
  }
}
