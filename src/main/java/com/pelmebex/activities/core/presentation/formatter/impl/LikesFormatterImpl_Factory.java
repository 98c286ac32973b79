/*
 * Produces LikesFormatterImpl objects, which need no dependencies, and creates a new one on each
 * get() call.
 */
package com.pelmebex.activities.core.presentation.formatter.impl;

import dagger.internal.Factory;

public final class LikesFormatterImpl_Factory implements Factory<LikesFormatterImpl> {
  @Override
  public LikesFormatterImpl get() {
    return newInstance();
  }

  public static LikesFormatterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikesFormatterImpl newInstance() {
    return new LikesFormatterImpl();
  }

  /**
   * The holder defers building the one shared factory until create() first touches it. Class
   * initialization runs once, so concurrent first calls still share one factory.
   */
  private static final class InstanceHolder {
    private static final LikesFormatterImpl_Factory INSTANCE = new LikesFormatterImpl_Factory();
  }
}
