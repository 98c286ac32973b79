/*
 * Produces the Optional<Boolean> outline-enable flag by asking a specific OutlineProviderModule
 * instance, given the current Activity. Because the module is held as an object rather than
 * reached as a singleton, whoever builds this factory must supply that module instance.
 */
package com.pelmebex.core.bindingadapter;

import android.app.Activity;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutlineProviderModule_ProvideOutlineEnableFactory implements Factory<Optional<Boolean>> {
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

  public static OutlineProviderModule_ProvideOutlineEnableFactory create(
      OutlineProviderModule module, Provider<Activity> activityProvider) {
    return new OutlineProviderModule_ProvideOutlineEnableFactory(module, activityProvider);
  }

  public static Optional<Boolean> provideOutlineEnable(OutlineProviderModule instance,
      Activity activity) {
    // A null result from the module raises a NullPointerException, so an unknown flag has to be
    // expressed as an absent Optional, never as null.
    return Preconditions.checkNotNullFromProvides(instance.provideOutlineEnable(activity));
  }
}
