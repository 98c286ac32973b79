package com.pelmebex.core.client.preferences.datastore;

import dagger.internal.Factory;

/**
 * CryptoManager takes no dependencies: each get() returns a new instance, and only the factory
 * itself is shared.
 */
public final class CryptoManager_Factory implements Factory<CryptoManager> {
  @Override
  public CryptoManager get() {
    return newInstance();
  }

  public static CryptoManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CryptoManager newInstance() {
    return new CryptoManager();
  }

  private static final class InstanceHolder {
    private static final CryptoManager_Factory INSTANCE = new CryptoManager_Factory();
  }
}
