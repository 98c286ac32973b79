/*
 * Builds a PriceFormatterUseCase from a SettingsRepository and a GarmentPriceFormatter. get()
 * resolves both providers and calls newInstance, so each call constructs a new use case around
 * whatever instances the providers return. create builds the factory from the two providers, and
 * newInstance lets a component construct the use case directly from values it has already
 * resolved.
 */
package com.pelmebex.core.domain.formatter;

import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceFormatterUseCase_Factory implements Factory<PriceFormatterUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<GarmentPriceFormatter> standardGarmentPriceFormatterProvider;

  public PriceFormatterUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GarmentPriceFormatter> standardGarmentPriceFormatterProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.standardGarmentPriceFormatterProvider = standardGarmentPriceFormatterProvider;
  }

  @Override
  public PriceFormatterUseCase get() {
    // Settings are resolved before the formatter, matching the constructor's argument order. The
    // two types differ, so swapping them would fail to compile rather than misbehave at runtime.
    return newInstance(settingsRepositoryProvider.get(), standardGarmentPriceFormatterProvider.get());
  }

  public static PriceFormatterUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GarmentPriceFormatter> standardGarmentPriceFormatterProvider) {
    return new PriceFormatterUseCase_Factory(settingsRepositoryProvider, standardGarmentPriceFormatterProvider);
  }

  public static PriceFormatterUseCase newInstance(SettingsRepository settingsRepository,
      GarmentPriceFormatter standardGarmentPriceFormatter) {
    return new PriceFormatterUseCase(settingsRepository, standardGarmentPriceFormatter);
  }
}
