/*
 * Builds the version-26 AppMigration by taking a Context, an OAuthRepository and a UserRepository
 * from their providers and passing them to AppMigrationsModule.provideV26Migration. Each get()
 * asks all three providers again and calls the module again, so any reuse of one migration
 * instance is left to whoever wraps this factory.
 */
package com.pelmebex.core.migrations;

import android.content.Context;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.oauth.domain.repository.OAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV26MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OAuthRepository> oauthRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AppMigrationsModule_ProvideV26MigrationFactory(AppMigrationsModule module,
      Provider<Context> contextProvider, Provider<OAuthRepository> oauthRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.oauthRepositoryProvider = oauthRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppMigration get() {
    // Providers are resolved in argument order: context, then OAuth repository, then user
    // repository. If any of them throws, no migration is built.
    return provideV26Migration(module, contextProvider.get(), oauthRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AppMigrationsModule_ProvideV26MigrationFactory create(
      AppMigrationsModule module, Provider<Context> contextProvider,
      Provider<OAuthRepository> oauthRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AppMigrationsModule_ProvideV26MigrationFactory(module, contextProvider, oauthRepositoryProvider, userRepositoryProvider);
  }

  public static AppMigration provideV26Migration(AppMigrationsModule instance, Context context,
      OAuthRepository oauthRepository, UserRepository userRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null migration from here.
    return Preconditions.checkNotNullFromProvides(instance.provideV26Migration(context, oauthRepository, userRepository));
  }
}
