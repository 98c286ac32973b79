/*
 * Builds DefaultPurchaseConditionsTextCreator instances from a price binding adapter and a text
 * formatter, each obtained from its own provider. get resolves both providers and hands the values
 * to newInstance, which calls the constructor.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.presentation.textcreator.impl;

import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultPurchaseConditionsTextCreator_Factory implements Factory<DefaultPurchaseConditionsTextCreator> {
  private final Provider<PriceBindingAdapters> priceBindingAdaptersProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public DefaultPurchaseConditionsTextCreator_Factory(
      Provider<PriceBindingAdapters> priceBindingAdaptersProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.priceBindingAdaptersProvider = priceBindingAdaptersProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  // Java evaluates arguments left to right, so the price binding adapters are fetched before the
  // text formatter. A new creator is constructed on each call.
  @Override
  public DefaultPurchaseConditionsTextCreator get() {
    return newInstance(priceBindingAdaptersProvider.get(), textFormatterProvider.get());
  }

  // Parameter order matches the constructor: price binding adapters first, then the text
  // formatter.
  public static DefaultPurchaseConditionsTextCreator_Factory create(
      Provider<PriceBindingAdapters> priceBindingAdaptersProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new DefaultPurchaseConditionsTextCreator_Factory(priceBindingAdaptersProvider, textFormatterProvider);
  }

  public static DefaultPurchaseConditionsTextCreator newInstance(
      PriceBindingAdapters priceBindingAdapters, TextFormatter textFormatter) {
    return new DefaultPurchaseConditionsTextCreator(priceBindingAdapters, textFormatter);
  }
}
