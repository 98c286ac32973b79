/*
 * Builds InMemorySessionRepository objects for Dagger through one shared, stateless factory, and
 * get() constructs a new repository on each call instead of reusing one.
 */
package com.pelmebex.core.session.data;

import dagger.internal.Factory;

public final class InMemorySessionRepository_Factory implements Factory<InMemorySessionRepository> {
  @Override
  public InMemorySessionRepository get() {
    return newInstance();
  }

  public static InMemorySessionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemorySessionRepository newInstance() {
    return new InMemorySessionRepository();
  }

  /**
   * Holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final InMemorySessionRepository_Factory INSTANCE = new InMemorySessionRepository_Factory();
  }
}
