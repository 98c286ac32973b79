/*
 * Dagger Factory that builds a UserInputLocaleProvider from an Android Context, resolving the
 * Context provider inside get() and passing the result to newInstance.
 */
package com.pelmebex.activities.core.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInputLocaleProvider_Factory implements Factory<UserInputLocaleProvider> {
  private final Provider<Context> contextProvider;

  public UserInputLocaleProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInputLocaleProvider get() {
    return newInstance(contextProvider.get());
  }

  public static UserInputLocaleProvider_Factory create(Provider<Context> contextProvider) {
    return new UserInputLocaleProvider_Factory(contextProvider);
  }

  /**
   * This static entry builds the object from a Context already in hand, without going through any
   * Provider.
   */
  public static UserInputLocaleProvider newInstance(Context context) {
    return new UserInputLocaleProvider(context);
  }
}
