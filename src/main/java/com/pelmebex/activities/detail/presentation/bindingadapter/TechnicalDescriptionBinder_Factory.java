/*
 * Builds TechnicalDescriptionBinder instances for Dagger. The factory holds one Provider per
 * constructor argument. On each get call it asks each of the three providers for a value and
 * passes the results to the binder's constructor in the order text formatter, Picasso, threading
 * model.
 */
package com.pelmebex.activities.detail.presentation.bindingadapter;

import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicalDescriptionBinder_Factory implements Factory<TechnicalDescriptionBinder> {
  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AppThreadingModel> appThreadingModelProvider;

  public TechnicalDescriptionBinder_Factory(Provider<TextFormatter> textFormatterProvider,
      Provider<Picasso> picassoProvider, Provider<AppThreadingModel> appThreadingModelProvider) {
    this.textFormatterProvider = textFormatterProvider;
    this.picassoProvider = picassoProvider;
    this.appThreadingModelProvider = appThreadingModelProvider;
  }

  @Override
  public TechnicalDescriptionBinder get() {
    // Each call pulls new values from the providers, so whether instances are shared depends on
    // how those providers are scoped, not on this factory.
    return newInstance(textFormatterProvider.get(), picassoProvider.get(), appThreadingModelProvider.get());
  }

  public static TechnicalDescriptionBinder_Factory create(
      Provider<TextFormatter> textFormatterProvider, Provider<Picasso> picassoProvider,
      Provider<AppThreadingModel> appThreadingModelProvider) {
    return new TechnicalDescriptionBinder_Factory(textFormatterProvider, picassoProvider, appThreadingModelProvider);
  }

  /**
   * Static, so callers that already hold the three values can build a binder without a factory
   * instance.
   */
  public static TechnicalDescriptionBinder newInstance(TextFormatter textFormatter,
      Picasso picasso, AppThreadingModel appThreadingModel) {
    return new TechnicalDescriptionBinder(textFormatter, picasso, appThreadingModel);
  }
}
