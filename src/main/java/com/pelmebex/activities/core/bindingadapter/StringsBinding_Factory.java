/*
 * Creates StringsBinding objects for the dagger graph. Each get() resolves a TextFormatter from
 * its provider and hands it to the constructor through newInstance.
 */
package com.pelmebex.activities.core.bindingadapter;

import com.pelmebex.activities.core.presentation.formatter.TextFormatter;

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

  /**
   * Direct construction path that takes a formatter already resolved.
   */
  public static StringsBinding newInstance(TextFormatter textFormatter) {
    return new StringsBinding(textFormatter);
  }
}
