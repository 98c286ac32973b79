/*
 * Supplies the AppMigration from AppMigrationsModule.provideV8Migration using a PreferencesHelper
 * and a UserSecuredData. The factory holds the module plus two providers. get() draws one value
 * from each, preferences helper first, and passes them to the static provideV8Migration. That
 * method calls the module and routes the result through Preconditions.checkNotNullFromProvides,
 * which throws if the module returned null.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.client.preferences.UserSecuredData;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV8MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserSecuredData> userSecuredDataProvider;

  public AppMigrationsModule_ProvideV8MigrationFactory(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userSecuredDataProvider = userSecuredDataProvider;
  }

  @Override
  public AppMigration get() {
    // Both providers are read on each call, so the migration receives whatever instances the
    // bindings supply at that moment rather than ones captured at construction.
    return provideV8Migration(module, preferencesHelperProvider.get(), userSecuredDataProvider.get());
  }

  public static AppMigrationsModule_ProvideV8MigrationFactory create(AppMigrationsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider) {
    return new AppMigrationsModule_ProvideV8MigrationFactory(module, preferencesHelperProvider, userSecuredDataProvider);
  }

  public static AppMigration provideV8Migration(AppMigrationsModule instance,
      PreferencesHelper preferencesHelper, UserSecuredData userSecuredData) {
    return Preconditions.checkNotNullFromProvides(instance.provideV8Migration(preferencesHelper, userSecuredData));
  }
}
