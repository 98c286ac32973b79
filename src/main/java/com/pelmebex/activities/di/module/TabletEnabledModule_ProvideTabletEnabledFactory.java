/*
 * Passes the Context from its provider to TabletEnabledModule.provideTabletEnabled, reached
 * through its INSTANCE field, and boxes the boolean it returns into the Boolean that Factory
 * requires.
 */
package com.pelmebex.activities.di.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls TabletEnabledModule.provideTabletEnabled on each get(); the value is not cached here.
 */
public final class TabletEnabledModule_ProvideTabletEnabledFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  public TabletEnabledModule_ProvideTabletEnabledFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideTabletEnabled(contextProvider.get());
  }

  public static TabletEnabledModule_ProvideTabletEnabledFactory create(Provider<Context> contextProvider) {
    return new TabletEnabledModule_ProvideTabletEnabledFactory(contextProvider);
  }

  /**
   * No null check here, unlike the sibling factories: a primitive boolean cannot be null.
   */
  public static boolean provideTabletEnabled(Context context) {
    return TabletEnabledModule.INSTANCE.provideTabletEnabled(context);
  }
}
