/*
 * Supplies a Retrofit Converter.Factory by resolving an ObjectMapper and passing it to the
 * module's provideJacksonConverterFactory. The result is checked so that null is never returned.
 */
package com.pelmebex.activities.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkingBaseModule_ProvideJacksonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public NetworkingBaseModule_ProvideJacksonConverterFactoryFactory(
      Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideJacksonConverterFactory(objectMapperProvider.get());
  }

  public static NetworkingBaseModule_ProvideJacksonConverterFactoryFactory create(
      Provider<ObjectMapper> objectMapperProvider) {
    return new NetworkingBaseModule_ProvideJacksonConverterFactoryFactory(objectMapperProvider);
  }

  public static Converter.Factory provideJacksonConverterFactory(ObjectMapper objectMapper) {
    // A null from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(NetworkingBaseModule.INSTANCE.provideJacksonConverterFactory(objectMapper));
  }
}
