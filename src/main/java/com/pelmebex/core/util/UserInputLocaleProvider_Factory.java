/*
 * Supplies UserInputLocaleProvider objects for Dagger through one shared, stateless factory, and
 * each get() call constructs a new instance with no arguments.
 */
package com.pelmebex.core.util;

import dagger.internal.Factory;

public final class UserInputLocaleProvider_Factory implements Factory<UserInputLocaleProvider> {
  @Override
  public UserInputLocaleProvider get() {
    return newInstance();
  }

  public static UserInputLocaleProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInputLocaleProvider newInstance() {
    return new UserInputLocaleProvider();
  }

  /**
   * Holder class delays building the single shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final UserInputLocaleProvider_Factory INSTANCE = new UserInputLocaleProvider_Factory();
  }
}
