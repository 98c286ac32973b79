/*
 * Supplies TextFormatter to Dagger by calling provideTextFormatter on the TextFormatterModule
 * instance held by this factory. The Context comes from the provider on each get(). Unlike modules
 * reached through a static INSTANCE, this module is passed in at construction, so one module
 * object serves every call.
 */
package com.pelmebex.core.presentation.formatter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextFormatterModule_ProvideTextFormatterFactory implements Factory<TextFormatter> {
  private final TextFormatterModule module;

  private final Provider<Context> contextProvider;

  public TextFormatterModule_ProvideTextFormatterFactory(TextFormatterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TextFormatter get() {
    return provideTextFormatter(module, contextProvider.get());
  }

  public static TextFormatterModule_ProvideTextFormatterFactory create(TextFormatterModule module,
      Provider<Context> contextProvider) {
    return new TextFormatterModule_ProvideTextFormatterFactory(module, contextProvider);
  }

  public static TextFormatter provideTextFormatter(TextFormatterModule instance, Context context) {
    // A null result from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTextFormatter(context));
  }
}
