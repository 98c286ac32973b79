/*
 * Builds SuggestionsSerializer instances for Dagger: get() takes a Json from the stored provider
 * and passes it to newInstance. The provider is asked again on every call, and a new serializer is
 * constructed each time.
 */
package com.pelmebex.activities.search.base.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class SuggestionsSerializer_Factory implements Factory<SuggestionsSerializer> {
  private final Provider<Json> jsonProvider;

  public SuggestionsSerializer_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SuggestionsSerializer get() {
    return newInstance(jsonProvider.get());
  }

  public static SuggestionsSerializer_Factory create(Provider<Json> jsonProvider) {
    return new SuggestionsSerializer_Factory(jsonProvider);
  }

  /**
   * Constructs a serializer from a Json the caller already holds, without going through the
   * provider.
   */
  public static SuggestionsSerializer newInstance(Json json) {
    return new SuggestionsSerializer(json);
  }
}
