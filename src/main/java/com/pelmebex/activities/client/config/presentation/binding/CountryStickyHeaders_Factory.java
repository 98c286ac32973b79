/*
 * Builds CountryStickyHeaders objects for Dagger. get() pulls a TextFormatter from the stored
 * provider and passes it to the static newInstance, which callers can also use directly with a
 * formatter of their own.
 */
package com.pelmebex.activities.client.config.presentation.binding;

import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryStickyHeaders_Factory implements Factory<CountryStickyHeaders> {
  private final Provider<TextFormatter> textFormatterProvider;

  public CountryStickyHeaders_Factory(Provider<TextFormatter> textFormatterProvider) {
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public CountryStickyHeaders get() {
    // A new CountryStickyHeaders is built on every call; whether the formatter is shared between
    // them depends on the provider's scope.
    return newInstance(textFormatterProvider.get());
  }

  public static CountryStickyHeaders_Factory create(
      Provider<TextFormatter> textFormatterProvider) {
    return new CountryStickyHeaders_Factory(textFormatterProvider);
  }

  public static CountryStickyHeaders newInstance(TextFormatter textFormatter) {
    return new CountryStickyHeaders(textFormatter);
  }
}
