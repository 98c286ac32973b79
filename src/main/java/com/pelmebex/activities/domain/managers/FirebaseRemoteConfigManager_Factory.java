/*
 * Builds FirebaseRemoteConfigManager for Dagger. Each get() asks both providers for a
 * RemoteConfigAPI and a Json and hands them to newInstance, which calls the constructor. create
 * wraps the two providers, and newInstance builds the manager straight from ready values.
 */
package com.pelmebex.activities.domain.managers;

import com.pelmebex.core.util.RemoteConfigAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class FirebaseRemoteConfigManager_Factory implements Factory<FirebaseRemoteConfigManager> {
  private final Provider<RemoteConfigAPI> remoteConfigAPIProvider;
  private final Provider<Json> jsonProvider;

  public FirebaseRemoteConfigManager_Factory(Provider<RemoteConfigAPI> remoteConfigAPIProvider,
      Provider<Json> jsonProvider) {
    this.remoteConfigAPIProvider = remoteConfigAPIProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public FirebaseRemoteConfigManager get() {
    // The providers are asked on every call, so how many managers exist depends on how the
    // component scopes this factory.
    return newInstance(remoteConfigAPIProvider.get(), jsonProvider.get());
  }

  public static FirebaseRemoteConfigManager_Factory create(
      Provider<RemoteConfigAPI> remoteConfigAPIProvider, Provider<Json> jsonProvider) {
    return new FirebaseRemoteConfigManager_Factory(remoteConfigAPIProvider, jsonProvider);
  }

  public static FirebaseRemoteConfigManager newInstance(RemoteConfigAPI remoteConfigAPI, Json json) {
    return new FirebaseRemoteConfigManager(remoteConfigAPI, json);
  }
}
