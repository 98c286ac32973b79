/*
 * Dagger factory that builds an AttributionCookieJar from an Android Context and a kotlinx Json
 * instance. get() asks both providers for a value on each call and passes them to newInstance, so
 * every call constructs a new jar. create() only wraps the providers, and newInstance lets callers
 * skip them.
 */
package com.pelmebex.analytics.data.network.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class AttributionCookieJar_Factory implements Factory<AttributionCookieJar> {
  private final Provider<Context> contextProvider;

  private final Provider<Json> jsonProvider;

  public AttributionCookieJar_Factory(Provider<Context> contextProvider,
      Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AttributionCookieJar get() {
    return newInstance(contextProvider.get(), jsonProvider.get());
  }

  public static AttributionCookieJar_Factory create(Provider<Context> contextProvider,
      Provider<Json> jsonProvider) {
    return new AttributionCookieJar_Factory(contextProvider, jsonProvider);
  }

  public static AttributionCookieJar newInstance(Context context, Json json) {
    return new AttributionCookieJar(context, json);
  }
}
