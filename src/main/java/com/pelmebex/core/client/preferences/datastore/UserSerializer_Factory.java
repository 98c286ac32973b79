/*
 * Builds a UserSerializer from a CryptoManager and a kotlinx Json instance for Dagger's object
 * graph. get() pulls one value from each provider and hands them to newInstance, so each call
 * yields a new serializer around whatever instances those providers return.
 */
package com.pelmebex.core.client.preferences.datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class UserSerializer_Factory implements Factory<UserSerializer> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<Json> jsonProvider;

  public UserSerializer_Factory(Provider<CryptoManager> cryptoManagerProvider,
      Provider<Json> jsonProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public UserSerializer get() {
    return newInstance(cryptoManagerProvider.get(), jsonProvider.get());
  }

  public static UserSerializer_Factory create(Provider<CryptoManager> cryptoManagerProvider,
      Provider<Json> jsonProvider) {
    return new UserSerializer_Factory(cryptoManagerProvider, jsonProvider);
  }

  /**
   * Static so a component that already holds both dependencies can construct the serializer
   * directly, without creating a factory instance.
   */
  public static UserSerializer newInstance(CryptoManager cryptoManager, Json json) {
    return new UserSerializer(cryptoManager, json);
  }
}
