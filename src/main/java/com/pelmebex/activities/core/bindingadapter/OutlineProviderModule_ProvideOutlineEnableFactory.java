/*
 * Exposes the module method provideOutlineEnable as a dagger Factory of Optional<Boolean>. Each
 * get() resolves the Activity and asks the stored module instance for the flag.
 */
package com.pelmebex.activities.core.bindingadapter;

import android.app.Activity;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutlineProviderModule_ProvideOutlineEnableFactory implements Factory<Optional<Boolean>> {
  /**
   * The module is held directly rather than through a provider, so every call uses the same module
   * object.
   */
  private final OutlineProviderModule module;

  private final Provider<Activity> activityProvider;

  public OutlineProviderModule_ProvideOutlineEnableFactory(OutlineProviderModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Optional<Boolean> get() {
    return provideOutlineEnable(module, activityProvider.get());
  }

  public static OutlineProviderModule_ProvideOutlineEnableFactory create(OutlineProviderModule module,
      Provider<Activity> activityProvider) {
    return new OutlineProviderModule_ProvideOutlineEnableFactory(module, activityProvider);
  }

  public static Optional<Boolean> provideOutlineEnable(OutlineProviderModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws if the module returns null. Consumers therefore always
    // receive an Optional, which may be absent but is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOutlineEnable(activity));
  }
}
