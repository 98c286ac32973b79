/*
 * Adapts a TextFormatterModule instance to Dagger's Factory. get() takes a Context from the
 * provider and passes it to the module's provideTextFormatter.
 */
package com.pelmebex.activities.core.presentation.formatter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextFormatterModule_ProvideTextFormatterFactory implements Factory<TextFormatter> {
  /**
   * Unlike the singleton module in the sibling factory, this module is an instance passed in by
   * whoever builds the factory.
   */
  private final TextFormatterModule module;

  private final Provider<Context> contextProvider;

  public TextFormatterModule_ProvideTextFormatterFactory(TextFormatterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TextFormatter get() {
    // The Context is read from the provider on every call, so each formatter is built with
    // whatever the provider returns at that moment.
    return provideTextFormatter(module, contextProvider.get());
  }

  public static TextFormatterModule_ProvideTextFormatterFactory create(TextFormatterModule module,
      Provider<Context> contextProvider) {
    return new TextFormatterModule_ProvideTextFormatterFactory(module, contextProvider);
  }

  public static TextFormatter provideTextFormatter(TextFormatterModule instance, Context context) {
    // A null from the module is rejected with NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTextFormatter(context));
  }
}
