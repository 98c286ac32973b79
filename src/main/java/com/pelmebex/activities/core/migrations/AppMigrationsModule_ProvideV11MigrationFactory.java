/*
 * Supplies the AppMigration from AppMigrationsModule.provideV11Migration, feeding it a ShopManager
 * resolved from its provider on every get() call; the static provideV11Migration wrapper lets the
 * same module call be made directly with an already-built ShopManager.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.domain.managers.ShopManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV11MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  private final Provider<ShopManager> shopManagerProvider;

  public AppMigrationsModule_ProvideV11MigrationFactory(AppMigrationsModule module,
      Provider<ShopManager> shopManagerProvider) {
    this.module = module;
    this.shopManagerProvider = shopManagerProvider;
  }

  @Override
  public AppMigration get() {
    return provideV11Migration(module, shopManagerProvider.get());
  }

  public static AppMigrationsModule_ProvideV11MigrationFactory create(AppMigrationsModule module,
      Provider<ShopManager> shopManagerProvider) {
    return new AppMigrationsModule_ProvideV11MigrationFactory(module, shopManagerProvider);
  }

  public static AppMigration provideV11Migration(AppMigrationsModule instance,
      ShopManager shopManager) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideV11Migration(shopManager));
  }
}
