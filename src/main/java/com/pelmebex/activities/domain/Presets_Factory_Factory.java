/*
 * Supplies Presets.Factory, the nested Factory class of Presets, to Dagger. Each get() resolves an
 * ObjectMapper from the provider and builds a new Presets.Factory with it.
 */
package com.pelmebex.activities.domain;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Presets_Factory_Factory implements Factory<Presets.Factory> {
  private final Provider<ObjectMapper> mapperProvider;

  public Presets_Factory_Factory(Provider<ObjectMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Presets.Factory get() {
    return newInstance(mapperProvider.get());
  }

  public static Presets_Factory_Factory create(Provider<ObjectMapper> mapperProvider) {
    return new Presets_Factory_Factory(mapperProvider);
  }

  // Callers that already own an ObjectMapper can build the factory here without a provider.
  public static Presets.Factory newInstance(ObjectMapper mapper) {
    return new Presets.Factory(mapper);
  }
}
