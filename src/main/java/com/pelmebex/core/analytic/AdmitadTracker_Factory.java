/*
 * Supplies AdmitadTracker instances for Dagger. Each get call fetches a Context from the stored
 * provider and constructs a new tracker with it through newInstance.
 */
package com.pelmebex.core.analytic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdmitadTracker_Factory implements Factory<AdmitadTracker> {
  private final Provider<Context> contextProvider;

  public AdmitadTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdmitadTracker get() {
    return newInstance(contextProvider.get());
  }

  public static AdmitadTracker_Factory create(Provider<Context> contextProvider) {
    return new AdmitadTracker_Factory(contextProvider);
  }

  /**
   * Builds a tracker directly from a Context, with no provider involved.
   */
  public static AdmitadTracker newInstance(Context context) {
    return new AdmitadTracker(context);
  }
}
