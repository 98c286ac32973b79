/*
 * Exposes the kotlinx.serialization Json instance from the SerializationModule object to Dagger;
 * lacking dependencies, a single shared factory serves every caller.
 */
package com.pelmebex.activities.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * Calls SerializationModule.provideKotlinSerialization on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class SerializationModule_ProvideKotlinSerializationFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideKotlinSerialization();
  }

  public static SerializationModule_ProvideKotlinSerializationFactory create() {
    // The same factory each time; the JVM initializes the holder class on first use, so creation
    // is lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static Json provideKotlinSerialization() {
    // A null Json fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SerializationModule.INSTANCE.provideKotlinSerialization());
  }

  private static final class InstanceHolder {
    private static final SerializationModule_ProvideKotlinSerializationFactory INSTANCE = new SerializationModule_ProvideKotlinSerializationFactory();
  }
}
