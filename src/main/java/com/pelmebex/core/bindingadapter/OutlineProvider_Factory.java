/*
 * Builds OutlineProvider objects around an Optional<Boolean> enabled flag, which is resolved from
 * its provider each time get is called.
 */
package com.pelmebex.core.bindingadapter;

import com.google.common.base.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutlineProvider_Factory implements Factory<OutlineProvider> {
  private final Provider<Optional<Boolean>> enabledProvider;

  public OutlineProvider_Factory(Provider<Optional<Boolean>> enabledProvider) {
    this.enabledProvider = enabledProvider;
  }

  @Override
  public OutlineProvider get() {
    // The flag is read per call, so each OutlineProvider holds the value that was current when it
    // was built.
    return newInstance(enabledProvider.get());
  }

  public static OutlineProvider_Factory create(Provider<Optional<Boolean>> enabledProvider) {
    return new OutlineProvider_Factory(enabledProvider);
  }

  public static OutlineProvider newInstance(Optional<Boolean> enabled) {
    return new OutlineProvider(enabled);
  }
}
