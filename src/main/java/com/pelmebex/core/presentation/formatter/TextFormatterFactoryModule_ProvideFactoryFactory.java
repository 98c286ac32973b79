/*
 * Exposes the TextFormatterFactory from the TextFormatterFactoryModule singleton, and rejects a
 * null result. The binding takes no dependencies, so create() hands out one shared factory.
 */
package com.pelmebex.core.presentation.formatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextFormatterFactoryModule_ProvideFactoryFactory implements Factory<TextFormatterFactory> {
  @Override
  public TextFormatterFactory get() {
    return provideFactory();
  }

  public static TextFormatterFactoryModule_ProvideFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextFormatterFactory provideFactory() {
    return Preconditions.checkNotNullFromProvides(TextFormatterFactoryModule.INSTANCE.provideFactory());
  }

  /**
   * The holder defers building the shared instance until create() first touches it, and relies on
   * JVM class initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final TextFormatterFactoryModule_ProvideFactoryFactory INSTANCE = new TextFormatterFactoryModule_ProvideFactoryFactory();
  }
}
