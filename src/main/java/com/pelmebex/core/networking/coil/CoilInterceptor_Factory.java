/*
 * Builds CoilInterceptor instances for Dagger. get() pulls a RemoteConfigManager from the stored
 * provider and passes it to newInstance, which calls the constructor. Nothing is cached here, so
 * each get() makes a new interceptor and queries the provider again.
 */
package com.pelmebex.core.networking.coil;

import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoilInterceptor_Factory implements Factory<CoilInterceptor> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public CoilInterceptor_Factory(Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public CoilInterceptor get() {
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static CoilInterceptor_Factory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new CoilInterceptor_Factory(remoteConfigManagerProvider);
  }

  public static CoilInterceptor newInstance(RemoteConfigManager remoteConfigManager) {
    return new CoilInterceptor(remoteConfigManager);
  }
}
