/*
 * Builds StandardClothingRefFormatter objects, each wrapping a TextFormatter that is fetched when
 * get() runs.
 */
package com.pelmebex.activities.core.presentation.formatter.impl;

import com.pelmebex.activities.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardClothingRefFormatter_Factory implements Factory<StandardClothingRefFormatter> {
  private final Provider<TextFormatter> textFormatterProvider;

  public StandardClothingRefFormatter_Factory(Provider<TextFormatter> textFormatterProvider) {
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public StandardClothingRefFormatter get() {
    // A new formatter is made per call. Only the TextFormatter binding's scope decides whether
    // these formatters share one TextFormatter.
    return newInstance(textFormatterProvider.get());
  }

  public static StandardClothingRefFormatter_Factory create(
      Provider<TextFormatter> textFormatterProvider) {
    return new StandardClothingRefFormatter_Factory(textFormatterProvider);
  }

  /**
   * Gives code that already holds a TextFormatter the same construction, without a provider.
   */
  public static StandardClothingRefFormatter newInstance(TextFormatter textFormatter) {
    return new StandardClothingRefFormatter(textFormatter);
  }
}
