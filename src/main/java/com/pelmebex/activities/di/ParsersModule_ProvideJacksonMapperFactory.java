/*
 * Exposes the Jackson ObjectMapper from the ParsersModule object to Dagger; with no dependencies,
 * one shared factory serves every caller.
 */
package com.pelmebex.activities.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ParsersModule.provideJacksonMapper on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class ParsersModule_ProvideJacksonMapperFactory implements Factory<ObjectMapper> {
  @Override
  public ObjectMapper get() {
    return provideJacksonMapper();
  }

  public static ParsersModule_ProvideJacksonMapperFactory create() {
    // The same factory each time; the JVM initializes the holder class on first use, so creation
    // is lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ObjectMapper provideJacksonMapper() {
    // A null mapper fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ParsersModule.INSTANCE.provideJacksonMapper());
  }

  private static final class InstanceHolder {
    private static final ParsersModule_ProvideJacksonMapperFactory INSTANCE = new ParsersModule_ProvideJacksonMapperFactory();
  }
}
