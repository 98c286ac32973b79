/*
 * Supplies the AppMigration that AppMigrationsModule.provideV17Migration builds from an Android
 * Context. get() resolves the Context provider and passes it, with the stored module, to the
 * static provideV17Migration, which forwards the call and rejects null.
 */
package com.pelmebex.activities.core.migrations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV17MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  private final Provider<Context> contextProvider;

  public AppMigrationsModule_ProvideV17MigrationFactory(AppMigrationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppMigration get() {
    return provideV17Migration(module, contextProvider.get());
  }

  public static AppMigrationsModule_ProvideV17MigrationFactory create(AppMigrationsModule module,
      Provider<Context> contextProvider) {
    return new AppMigrationsModule_ProvideV17MigrationFactory(module, contextProvider);
  }

  public static AppMigration provideV17Migration(AppMigrationsModule instance, Context context) {
    // A null result from the module raises a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideV17Migration(context));
  }
}
