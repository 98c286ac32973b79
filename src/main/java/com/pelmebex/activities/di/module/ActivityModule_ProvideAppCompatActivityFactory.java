/*
 * Resolves an Activity from its provider and hands it to ActivityModule.provideAppCompatActivity,
 * rejecting a null result with a NullPointerException. get() repeats both steps on every call, so
 * nothing is kept between calls. The static method lets a caller that already holds an Activity
 * skip building a factory.
 */
package com.pelmebex.activities.di.module;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the current activity as an AppCompatActivity.
 */
public final class ActivityModule_ProvideAppCompatActivityFactory implements Factory<AppCompatActivity> {
  /**
   * Held as an instance because provideAppCompatActivity is called on a module object rather than
   * statically.
   */
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideAppCompatActivityFactory(ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(module, activityProvider.get());
  }

  public static ActivityModule_ProvideAppCompatActivityFactory create(ActivityModule module, Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideAppCompatActivityFactory(module, activityProvider);
  }

  public static AppCompatActivity provideAppCompatActivity(ActivityModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCompatActivity(activity));
  }
}
