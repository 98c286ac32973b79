/*
 * Supplies the AppMigration that AppMigrationsModule.provideV15Migration builds from a
 * MangoTracker, a GetShopInfoUseCase and a ConfigRepo. get() resolves the three providers in that
 * order and passes them, with the stored module, to the static provideV15Migration. That method
 * delegates to the module and rejects a null return. Nothing is cached, so repeated get() calls
 * invoke the module method repeatedly.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.core.analytic.MangoTracker;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV15MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public AppMigrationsModule_ProvideV15MigrationFactory(AppMigrationsModule module,
      Provider<MangoTracker> trackerProvider,
      Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider,
      Provider<ConfigRepo> configRepoProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.getShopInfoUseCaseProvider = getShopInfoUseCaseProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public AppMigration get() {
    // If any provider throws while resolving, the module method is never reached and no migration
    // is built.
    return provideV15Migration(module, trackerProvider.get(), getShopInfoUseCaseProvider.get(), configRepoProvider.get());
  }

  public static AppMigrationsModule_ProvideV15MigrationFactory create(AppMigrationsModule module,
      Provider<MangoTracker> trackerProvider,
      Provider<GetShopInfoUseCase> getShopInfoUseCaseProvider,
      Provider<ConfigRepo> configRepoProvider) {
    return new AppMigrationsModule_ProvideV15MigrationFactory(module, trackerProvider, getShopInfoUseCaseProvider, configRepoProvider);
  }

  public static AppMigration provideV15Migration(AppMigrationsModule instance,
      MangoTracker tracker, GetShopInfoUseCase getShopInfoUseCase, ConfigRepo configRepo) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideV15Migration(tracker, getShopInfoUseCase, configRepo));
  }
}
