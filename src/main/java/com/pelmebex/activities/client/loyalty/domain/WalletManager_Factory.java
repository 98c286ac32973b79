/*
 * Creates WalletManager objects for Dagger from an Android Context and a Jackson ObjectMapper.
 * Both providers are stored when the factory is built, and get() resolves them only when a
 * WalletManager is requested. It then delegates to newInstance, so the constructor call lives in
 * one place.
 */
package com.pelmebex.activities.client.loyalty.domain;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletManager_Factory implements Factory<WalletManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public WalletManager_Factory(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public WalletManager get() {
    // Arguments are read in constructor order: the context first, then the object mapper.
    return newInstance(contextProvider.get(), objectMapperProvider.get());
  }

  public static WalletManager_Factory create(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new WalletManager_Factory(contextProvider, objectMapperProvider);
  }

  public static WalletManager newInstance(Context context, ObjectMapper objectMapper) {
    return new WalletManager(context, objectMapper);
  }
}
