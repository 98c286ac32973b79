/*
 * Supplies the AppMigration that AppMigrationsModule.provideV4Migration builds from a
 * PreferencesHelper and a UserSecuredData. get() resolves both providers, preferences first, and
 * hands them with the stored module to the static provideV4Migration, which forwards the call and
 * rejects a null result.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.client.preferences.UserSecuredData;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV4MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Resolved only inside get(), so constructing this factory does not touch the secured user data.
   */
  private final Provider<UserSecuredData> userSecuredDataProvider;

  public AppMigrationsModule_ProvideV4MigrationFactory(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userSecuredDataProvider = userSecuredDataProvider;
  }

  @Override
  public AppMigration get() {
    return provideV4Migration(module, preferencesHelperProvider.get(), userSecuredDataProvider.get());
  }

  public static AppMigrationsModule_ProvideV4MigrationFactory create(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider) {
    return new AppMigrationsModule_ProvideV4MigrationFactory(module, preferencesHelperProvider, userSecuredDataProvider);
  }

  public static AppMigration provideV4Migration(AppMigrationsModule instance,
      PreferencesHelper preferencesHelper, UserSecuredData userSecuredData) {
    // A null from the module method is reported as a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideV4Migration(preferencesHelper, userSecuredData));
  }
}
