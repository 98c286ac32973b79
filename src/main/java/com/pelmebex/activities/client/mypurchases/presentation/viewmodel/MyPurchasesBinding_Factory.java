/*
 * Creates a new MyPurchasesBinding from the TextFormatter resolved at each get(). newInstance is
 * the same constructor call for callers that already hold a formatter.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPurchasesBinding_Factory implements Factory<MyPurchasesBinding> {
  /**
   * Resolved only inside get(), never when the factory is built.
   */
  private final Provider<TextFormatter> textFormatterProvider;

  public MyPurchasesBinding_Factory(Provider<TextFormatter> textFormatterProvider) {
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public MyPurchasesBinding get() {
    return newInstance(textFormatterProvider.get());
  }

  public static MyPurchasesBinding_Factory create(Provider<TextFormatter> textFormatterProvider) {
    return new MyPurchasesBinding_Factory(textFormatterProvider);
  }

  public static MyPurchasesBinding newInstance(TextFormatter textFormatter) {
    return new MyPurchasesBinding(textFormatter);
  }
}
