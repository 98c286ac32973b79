/*
 * Exposes TextFormatterFactoryModule.provideFactory to Dagger through one shared factory that
 * holds no state.
 */
package com.pelmebex.activities.core.presentation.formatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextFormatterFactoryModule_ProvideFactoryFactory implements Factory<TextFormatterFactory> {
  @Override
  public TextFormatterFactory get() {
    return provideFactory();
  }

  /**
   * Returns the single holder instance, which is created lazily when the nested holder class is
   * first loaded.
   */
  public static TextFormatterFactoryModule_ProvideFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextFormatterFactory provideFactory() {
    // Throws NullPointerException if the module returns null, so null never enters the graph.
    return Preconditions.checkNotNullFromProvides(TextFormatterFactoryModule.INSTANCE.provideFactory());
  }

  private static final class InstanceHolder {
    private static final TextFormatterFactoryModule_ProvideFactoryFactory INSTANCE = new TextFormatterFactoryModule_ProvideFactoryFactory();
  }
}
