/*
 * Dagger factory that builds a RecommendationFormatter around a TextFormatter. get() pulls a
 * TextFormatter from the injected provider on each call and passes it to newInstance. create()
 * wraps a provider, and newInstance() lets callers construct one directly from a formatter they
 * already hold.
 */
package com.pelmebex.activities.sheetselector.presentation.viewmodel;

import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationFormatter_Factory implements Factory<RecommendationFormatter> {
  private final Provider<TextFormatter> textFormatterProvider;

  public RecommendationFormatter_Factory(Provider<TextFormatter> textFormatterProvider) {
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public RecommendationFormatter get() {
    // The provider is asked again on every get(), so whether formatters share one TextFormatter
    // depends on that provider's scope.
    return newInstance(textFormatterProvider.get());
  }

  public static RecommendationFormatter_Factory create(
      Provider<TextFormatter> textFormatterProvider) {
    return new RecommendationFormatter_Factory(textFormatterProvider);
  }

  public static RecommendationFormatter newInstance(TextFormatter textFormatter) {
    return new RecommendationFormatter(textFormatter);
  }
}
