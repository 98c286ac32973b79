/*
 * Produces LoyaltyBinding objects for Dagger, combining an Android Context with the likes and text
 * formatters. The three providers are kept until get() is called. get() then resolves each one and
 * passes the results to newInstance, which invokes the LoyaltyBinding constructor.
 */
package com.pelmebex.activities.client.loyalty.presentation;

import android.content.Context;

import com.pelmebex.core.presentation.formatter.LikesFormatter;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyBinding_Factory implements Factory<LoyaltyBinding> {
  private final Provider<Context> contextProvider;

  private final Provider<LikesFormatter> likesFormatterProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public LoyaltyBinding_Factory(Provider<Context> contextProvider,
      Provider<LikesFormatter> likesFormatterProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.contextProvider = contextProvider;
    this.likesFormatterProvider = likesFormatterProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public LoyaltyBinding get() {
    // Each call builds a new LoyaltyBinding. Whether the context and formatters are shared across
    // bindings depends only on how their providers are scoped.
    return newInstance(contextProvider.get(), likesFormatterProvider.get(), textFormatterProvider.get());
  }

  public static LoyaltyBinding_Factory create(Provider<Context> contextProvider,
      Provider<LikesFormatter> likesFormatterProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new LoyaltyBinding_Factory(contextProvider, likesFormatterProvider, textFormatterProvider);
  }

  public static LoyaltyBinding newInstance(Context context, LikesFormatter likesFormatter,
      TextFormatter textFormatter) {
    return new LoyaltyBinding(context, likesFormatter, textFormatter);
  }
}
