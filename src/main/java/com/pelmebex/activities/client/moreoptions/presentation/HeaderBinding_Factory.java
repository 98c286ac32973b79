/*
 * Creates HeaderBinding objects around a TextFormatter taken from the stored provider on each
 * get() call. Each binding receives whatever formatter the provider returns at that time.
 */
package com.pelmebex.activities.client.moreoptions.presentation;

import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderBinding_Factory implements Factory<HeaderBinding> {
  private final Provider<TextFormatter> textFormatterProvider;

  public HeaderBinding_Factory(Provider<TextFormatter> textFormatterProvider) {
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public HeaderBinding get() {
    return newInstance(textFormatterProvider.get());
  }

  public static HeaderBinding_Factory create(Provider<TextFormatter> textFormatterProvider) {
    return new HeaderBinding_Factory(textFormatterProvider);
  }

  /**
   * Shared by get() and by callers that already hold a formatter, so construction happens in one
   * place.
   */
  public static HeaderBinding newInstance(TextFormatter textFormatter) {
    return new HeaderBinding(textFormatter);
  }
}
