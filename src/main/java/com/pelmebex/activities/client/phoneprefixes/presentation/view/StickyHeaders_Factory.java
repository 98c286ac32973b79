/*
 * Builds StickyHeaders objects, each constructed with a TextFormatter that is pulled from the held
 * provider at the moment get() is called.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.view;

import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickyHeaders_Factory implements Factory<StickyHeaders> {
  private final Provider<TextFormatter> textFormatterProvider;

  public StickyHeaders_Factory(Provider<TextFormatter> textFormatterProvider) {
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public StickyHeaders get() {
    return newInstance(textFormatterProvider.get());
  }

  public static StickyHeaders_Factory create(Provider<TextFormatter> textFormatterProvider) {
    return new StickyHeaders_Factory(textFormatterProvider);
  }

  /**
   * Lets callers build a StickyHeaders from an already-resolved TextFormatter without going
   * through a provider.
   */
  public static StickyHeaders newInstance(TextFormatter textFormatter) {
    return new StickyHeaders(textFormatter);
  }
}
