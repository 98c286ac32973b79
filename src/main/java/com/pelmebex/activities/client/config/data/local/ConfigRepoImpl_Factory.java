/*
 * Dagger factory for the dependency-free ConfigRepoImpl, where every get() builds a new repo.
 */
package com.pelmebex.activities.client.config.data.local;

import dagger.internal.Factory;

public final class ConfigRepoImpl_Factory implements Factory<ConfigRepoImpl> {
  @Override
  public ConfigRepoImpl get() {
    return newInstance();
  }

  public static ConfigRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigRepoImpl newInstance() {
    return new ConfigRepoImpl();
  }

  /**
   * JVM class initialisation creates INSTANCE once, on the first read by create(), so all callers
   * share one factory.
   */
  private static final class InstanceHolder {
    private static final ConfigRepoImpl_Factory INSTANCE = new ConfigRepoImpl_Factory();
  }
}
