/*
 * Creates a new InMemoryFilterConfigurationRepository on each get() call, through a stateless
 * factory that is shared as one instance.
 */
package com.pelmebex.activities.filters.data;

import dagger.internal.Factory;

public final class InMemoryFilterConfigurationRepository_Factory implements Factory<InMemoryFilterConfigurationRepository> {
  @Override
  public InMemoryFilterConfigurationRepository get() {
    // Each call builds a new repository, so in-memory state is only shared if the binding itself
    // is scoped.
    return newInstance();
  }

  /**
   * Returns the shared factory from InstanceHolder. That class is initialized on first use, so the
   * single instance is created once, under Java's class-initialization locking.
   */
  public static InMemoryFilterConfigurationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryFilterConfigurationRepository newInstance() {
    return new InMemoryFilterConfigurationRepository();
  }

  private static final class InstanceHolder {
    private static final InMemoryFilterConfigurationRepository_Factory INSTANCE = new InMemoryFilterConfigurationRepository_Factory();
  }
}
