/*
 * Hands back the very Application object it is given, typed as Context, so anything injecting a
 * plain Context through this binding receives the application rather than an Activity.
 */
package com.pelmebex.activities.di.module;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands the Application out as a plain Context.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The null check can only fire if the Application provider itself yields null, since
    // provideContext returns its argument unchanged.
    return provideContext(applicationProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideContext(application));
  }
}
