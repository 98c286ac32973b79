/*
 * Supplies the AppMigration from AppMigrationsModule.provideV7Migration, whose only dependency is
 * a RegisterStoreFencesUseCase. get() resolves that use case from its provider on each call. The
 * static provideV7Migration then invokes the module and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.pelmebex.activities.core.migrations;

import com.pelmebex.activities.storefences.domain.usecases.RegisterStoreFencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMigrationsModule_ProvideV7MigrationFactory implements Factory<AppMigration> {
  private final AppMigrationsModule module;

  private final Provider<RegisterStoreFencesUseCase> registerStoreFencesUseCaseProvider;

  public AppMigrationsModule_ProvideV7MigrationFactory(AppMigrationsModule module,
      Provider<RegisterStoreFencesUseCase> registerStoreFencesUseCaseProvider) {
    this.module = module;
    this.registerStoreFencesUseCaseProvider = registerStoreFencesUseCaseProvider;
  }

  @Override
  public AppMigration get() {
    // Nothing is cached here, so a second get() asks the provider again and calls the module
    // method again.
    return provideV7Migration(module, registerStoreFencesUseCaseProvider.get());
  }

  public static AppMigrationsModule_ProvideV7MigrationFactory create(AppMigrationsModule module,
      Provider<RegisterStoreFencesUseCase> registerStoreFencesUseCaseProvider) {
    return new AppMigrationsModule_ProvideV7MigrationFactory(module, registerStoreFencesUseCaseProvider);
  }

  public static AppMigration provideV7Migration(AppMigrationsModule instance,
      RegisterStoreFencesUseCase registerStoreFencesUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideV7Migration(registerStoreFencesUseCase));
  }
}
