/*
 * Creates a PhonePrefixesDAOImpl for Dagger from an Android AssetManager and a Jackson
 * ObjectMapper. get resolves both providers and hands them to newInstance, which calls the DAO
 * constructor directly. create is the static entry point that wraps the two providers in a new
 * factory.
 */
package com.pelmebex.activities.client.phoneprefixes.data.local.dao.impl;

import android.content.res.AssetManager;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonePrefixesDAOImpl_Factory implements Factory<PhonePrefixesDAOImpl> {
  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<ObjectMapper> jsonMapperProvider;

  public PhonePrefixesDAOImpl_Factory(Provider<AssetManager> assetManagerProvider,
      Provider<ObjectMapper> jsonMapperProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public PhonePrefixesDAOImpl get() {
    // Both providers are resolved on every get, and each call yields a new DAO instance.
    return newInstance(assetManagerProvider.get(), jsonMapperProvider.get());
  }

  public static PhonePrefixesDAOImpl_Factory create(Provider<AssetManager> assetManagerProvider,
      Provider<ObjectMapper> jsonMapperProvider) {
    return new PhonePrefixesDAOImpl_Factory(assetManagerProvider, jsonMapperProvider);
  }

  public static PhonePrefixesDAOImpl newInstance(AssetManager assetManager, ObjectMapper jsonMapper) {
    return new PhonePrefixesDAOImpl(assetManager, jsonMapper);
  }
}
