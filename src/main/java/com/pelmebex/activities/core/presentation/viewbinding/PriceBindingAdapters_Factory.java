/*
 * Dagger Factory for PriceBindingAdapters, which needs a GarmentPriceFormatter, a ConfigRepo and a
 * TextFormatter. The three providers are kept in fields by create or the constructor, and nothing
 * is resolved until get() is called. get() then resolves each provider and passes the results to
 * newInstance, which calls the constructor with them in that same order.
 */
package com.pelmebex.activities.core.presentation.viewbinding;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.core.presentation.formatter.GarmentPriceFormatter;
import com.pelmebex.activities.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceBindingAdapters_Factory implements Factory<PriceBindingAdapters> {
  private final Provider<GarmentPriceFormatter> formatterProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public PriceBindingAdapters_Factory(Provider<GarmentPriceFormatter> formatterProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<TextFormatter> textFormatterProvider) {
    this.formatterProvider = formatterProvider;
    this.configRepoProvider = configRepoProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public PriceBindingAdapters get() {
    // The providers are read left to right on every call, so each get() returns a fresh
    // PriceBindingAdapters. The argument order must match the constructor's parameter order,
    // because the formatter, repo and text formatter are passed by position.
    return newInstance(formatterProvider.get(), configRepoProvider.get(), textFormatterProvider.get());
  }

  public static PriceBindingAdapters_Factory create(
      Provider<GarmentPriceFormatter> formatterProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new PriceBindingAdapters_Factory(formatterProvider, configRepoProvider, textFormatterProvider);
  }

  public static PriceBindingAdapters newInstance(GarmentPriceFormatter formatter,
      ConfigRepo configRepo, TextFormatter textFormatter) {
    return new PriceBindingAdapters(formatter, configRepo, textFormatter);
  }
}
