/*
 * Produces the current activity's start extras via BundleModule, which falls back to a new empty
 * Bundle when the intent or its extras are missing, so the null check here never trips on that
 * path.
 */
package com.pelmebex.activities.di.module;

import android.app.Activity;
import android.os.Bundle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the current activity's start extras.
 */
public final class BundleModule_ProvideExtrasFactory implements Factory<Bundle> {
  private final Provider<Activity> activityProvider;

  public BundleModule_ProvideExtrasFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    // When the activity has no extras, each call builds a new empty Bundle, so separate requests
    // do not share one object.
    return provideExtras(activityProvider.get());
  }

  public static BundleModule_ProvideExtrasFactory create(Provider<Activity> activityProvider) {
    return new BundleModule_ProvideExtrasFactory(activityProvider);
  }

  public static Bundle provideExtras(Activity activity) {
    return Preconditions.checkNotNullFromProvides(BundleModule.INSTANCE.provideExtras(activity));
  }
}
