/*
 * Gets a LayoutInflater by passing the Activity from its provider to provideLayoutInflater on a
 * held LayoutInflaterModule, and rejects a null result with a NullPointerException.
 */
package com.pelmebex.activities.di.module;

import android.app.Activity;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls LayoutInflaterModule.provideLayoutInflater on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class LayoutInflaterModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  /**
   * Kept because provideLayoutInflater is called on an instance; the same module serves every
   * call.
   */
  private final LayoutInflaterModule module;

  private final Provider<Activity> activityProvider;

  public LayoutInflaterModule_ProvideLayoutInflaterFactory(LayoutInflaterModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    // The Activity is fetched on every call, so the inflater follows whichever Activity the
    // provider yields at that moment.
    return provideLayoutInflater(module, activityProvider.get());
  }

  public static LayoutInflaterModule_ProvideLayoutInflaterFactory create(
      LayoutInflaterModule module, Provider<Activity> activityProvider) {
    return new LayoutInflaterModule_ProvideLayoutInflaterFactory(module, activityProvider);
  }

  public static LayoutInflater provideLayoutInflater(LayoutInflaterModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater(activity));
  }
}
