/*
 * Assembles PriceBindingAdapters for Dagger from three dependencies: a GarmentPriceFormatter, a
 * SettingsRepository and a TextFormatter. get() resolves each one from its stored provider and
 * passes them to newInstance, which calls the constructor in that same order. No instance is kept,
 * so each get() builds new adapters.
 */
package com.pelmebex.core.presentation.viewbinding;

import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceBindingAdapters_Factory implements Factory<PriceBindingAdapters> {
  /**
   * Typed by the GarmentPriceFormatter interface, so the adapters receive whichever implementation
   * the graph binds.
   */
  private final Provider<GarmentPriceFormatter> formatterProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public PriceBindingAdapters_Factory(Provider<GarmentPriceFormatter> formatterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.formatterProvider = formatterProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public PriceBindingAdapters get() {
    // Providers are called left to right, once each per get(). The argument order must match the
    // constructor's formatter, repository, text formatter signature.
    return newInstance(formatterProvider.get(), settingsRepositoryProvider.get(), textFormatterProvider.get());
  }

  public static PriceBindingAdapters_Factory create(
      Provider<GarmentPriceFormatter> formatterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new PriceBindingAdapters_Factory(formatterProvider, settingsRepositoryProvider, textFormatterProvider);
  }

  public static PriceBindingAdapters newInstance(GarmentPriceFormatter formatter,
      SettingsRepository settingsRepository, TextFormatter textFormatter) {
    // Passing the three arguments straight through means a change to the constructor's parameter
    // list must be mirrored here and in create().
    return new PriceBindingAdapters(formatter, settingsRepository, textFormatter);
  }
}
