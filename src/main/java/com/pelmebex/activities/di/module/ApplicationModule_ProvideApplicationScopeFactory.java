/*
 * Turns the Application into its coroutine scope by casting it to MangoApplication inside
 * ApplicationModule, so an Application of any other class fails with a ClassCastException at the
 * first get().
 */
package com.pelmebex.activities.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the application's own coroutine scope.
 */
public final class ApplicationModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideApplicationScopeFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoroutineScope get() {
    // Looks the Application up again on every call and reads its coroutineScope property; nothing
    // is kept between calls.
    return provideApplicationScope(applicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationScopeFactory create(Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideApplicationScopeFactory(applicationProvider);
  }

  public static CoroutineScope provideApplicationScope(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideApplicationScope(application));
  }
}
