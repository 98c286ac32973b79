/*
 * Supplies StandalonePreferenceHelper to Dagger. On each get() it resolves an Android Context from
 * its provider and passes it to the helper's constructor via newInstance.
 */
package com.pelmebex.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandalonePreferenceHelper_Factory implements Factory<StandalonePreferenceHelper> {
  private final Provider<Context> contextProvider;

  public StandalonePreferenceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StandalonePreferenceHelper get() {
    // A new helper is built per call, and any sharing comes from how Dagger scopes the binding.
    return newInstance(contextProvider.get());
  }

  public static StandalonePreferenceHelper_Factory create(Provider<Context> contextProvider) {
    return new StandalonePreferenceHelper_Factory(contextProvider);
  }

  public static StandalonePreferenceHelper newInstance(Context context) {
    return new StandalonePreferenceHelper(context);
  }
}
