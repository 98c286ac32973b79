/*
 * Dagger factory for the PermissionStats singleton. get reads the context and PreferencesHelper
 * providers and constructs a PermissionStats through newInstance, whose constructor loads both
 * stored permission states at once. Each get builds a new object, so the single-instance behavior
 * relies on the scoping Dagger applies around this factory.
 */
package com.pelmebex.activities.utils;

import android.content.Context;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionStats_Factory implements Factory<PermissionStats> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PermissionStats_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PermissionStats get() {
    return newInstance(contextProvider.get(), preferencesHelperProvider.get());
  }

  public static PermissionStats_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PermissionStats_Factory(contextProvider, preferencesHelperProvider);
  }

  public static PermissionStats newInstance(Context context,
      PreferencesHelper preferencesHelper) {
    return new PermissionStats(context, preferencesHelper);
  }
}
