/*
 * Builds a StringsBinding around a TextFormatter. get asks the provider for a formatter on each
 * call, and newInstance constructs a new StringsBinding with it, so each binding holds whichever
 * formatter the provider returned at that moment.
 */
package com.pelmebex.core.bindingadapter;

import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringsBinding_Factory implements Factory<StringsBinding> {
  private final Provider<TextFormatter> textFormatterProvider;

  public StringsBinding_Factory(Provider<TextFormatter> textFormatterProvider) {
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public StringsBinding get() {
    return newInstance(textFormatterProvider.get());
  }

  public static StringsBinding_Factory create(Provider<TextFormatter> textFormatterProvider) {
    return new StringsBinding_Factory(textFormatterProvider);
  }

  public static StringsBinding newInstance(TextFormatter textFormatter) {
    return new StringsBinding(textFormatter);
  }
}
