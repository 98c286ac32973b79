/*
 * Exposes the module's XML converter-factory binding to the injection graph. get resolves a
 * Serializer and passes it to the static provideXmlConverterFactory, which calls the method on
 * NetworkingBaseModule.INSTANCE.
 */
package com.pelmebex.activities.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.simpleframework.xml.Serializer;

import retrofit2.Converter;

public final class NetworkingBaseModule_ProvideXmlConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Serializer> serializerProvider;

  public NetworkingBaseModule_ProvideXmlConverterFactoryFactory(Provider<Serializer> serializerProvider) {
    this.serializerProvider = serializerProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideXmlConverterFactory(serializerProvider.get());
  }

  public static NetworkingBaseModule_ProvideXmlConverterFactoryFactory create(
      Provider<Serializer> serializerProvider) {
    return new NetworkingBaseModule_ProvideXmlConverterFactoryFactory(serializerProvider);
  }

  public static Converter.Factory provideXmlConverterFactory(Serializer serializer) {
    // checkNotNullFromProvides rejects a null from the module method, so a missing converter
    // factory fails here instead of later, during Retrofit setup.
    return Preconditions.checkNotNullFromProvides(NetworkingBaseModule.INSTANCE.provideXmlConverterFactory(serializer));
  }
}
