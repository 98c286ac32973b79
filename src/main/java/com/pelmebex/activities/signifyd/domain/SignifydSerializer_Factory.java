/*
 * Builds a SignifydSerializer from a CryptoManager and a kotlinx Json instance. get() resolves the
 * crypto manager first, then the Json, and constructs a new serializer on every call. create()
 * stores the providers without resolving them.
 */
package com.pelmebex.activities.signifyd.domain;

import com.pelmebex.core.client.preferences.datastore.CryptoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SignifydSerializer_Factory implements Factory<SignifydSerializer> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<Json> jsonProvider;

  public SignifydSerializer_Factory(Provider<CryptoManager> cryptoManagerProvider,
      Provider<Json> jsonProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SignifydSerializer get() {
    return newInstance(cryptoManagerProvider.get(), jsonProvider.get());
  }

  public static SignifydSerializer_Factory create(Provider<CryptoManager> cryptoManagerProvider,
      Provider<Json> jsonProvider) {
    return new SignifydSerializer_Factory(cryptoManagerProvider, jsonProvider);
  }

  /**
   * Static path for code that already holds both dependencies; it takes plain values, not
   * providers.
   */
  public static SignifydSerializer newInstance(CryptoManager cryptoManager, Json json) {
    return new SignifydSerializer(cryptoManager, json);
  }
}
