/*
 * Builds a RemoteConfigManager from a RemoteConfigAPI and a Json instance by calling
 * provideRemoteConfigManager on a held RemoteConfigModule. get() resolves both from their
 * providers on each call, and provideRemoteConfigManager turns a null result into a
 * NullPointerException.
 */
package com.pelmebex.activities.di.module;

import com.pelmebex.core.util.RemoteConfigAPI;
import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Calls RemoteConfigModule.provideRemoteConfigManager on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class RemoteConfigModule_ProvideRemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  /**
   * Held because provideRemoteConfigManager is an instance method of the module.
   */
  private final RemoteConfigModule module;

  private final Provider<RemoteConfigAPI> remoteConfigProvider;

  private final Provider<Json> jsonProvider;

  public RemoteConfigModule_ProvideRemoteConfigManagerFactory(RemoteConfigModule module,
      Provider<RemoteConfigAPI> remoteConfigProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // The RemoteConfigAPI is fetched before the Json, following Java's left-to-right argument
    // order, so a failure in the first provider stops the second from being asked.
    return provideRemoteConfigManager(module, remoteConfigProvider.get(), jsonProvider.get());
  }

  public static RemoteConfigModule_ProvideRemoteConfigManagerFactory create(
      RemoteConfigModule module, Provider<RemoteConfigAPI> remoteConfigProvider,
      Provider<Json> jsonProvider) {
    return new RemoteConfigModule_ProvideRemoteConfigManagerFactory(module, remoteConfigProvider,
        jsonProvider);
  }

  public static RemoteConfigManager provideRemoteConfigManager(RemoteConfigModule instance,
      RemoteConfigAPI remoteConfig, Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigManager(remoteConfig, json));
  }
}
