/*
 * Dagger factory for the ClothingRefFormatter binding. It takes a StandardClothingRefFormatter
 * from its provider and passes it to the module's provides method.
 */
package com.pelmebex.core.presentation.formatter;

import com.pelmebex.core.presentation.formatter.impl.StandardClothingRefFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls provideClothingRefFormatter on the module instance passed to create(), as the text
 * formatter's factory does.
 */
public final class TextFormatterModule_ProvideClothingRefFormatterFactory implements Factory<ClothingRefFormatter> {
  private final TextFormatterModule module;

  private final Provider<StandardClothingRefFormatter> formatterProvider;

  public TextFormatterModule_ProvideClothingRefFormatterFactory(TextFormatterModule module,
      Provider<StandardClothingRefFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ClothingRefFormatter get() {
    // Each call asks the provider again, so the provider's scope decides whether the formatter is
    // shared.
    return provideClothingRefFormatter(module, formatterProvider.get());
  }

  public static TextFormatterModule_ProvideClothingRefFormatterFactory create(TextFormatterModule module,
      Provider<StandardClothingRefFormatter> formatterProvider) {
    return new TextFormatterModule_ProvideClothingRefFormatterFactory(module, formatterProvider);
  }

  public static ClothingRefFormatter provideClothingRefFormatter(TextFormatterModule instance,
      StandardClothingRefFormatter formatter) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClothingRefFormatter(formatter));
  }
}
