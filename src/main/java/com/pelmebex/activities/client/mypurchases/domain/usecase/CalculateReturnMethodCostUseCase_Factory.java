/*
 * Builds CalculateReturnMethodCostUseCase objects for Dagger from four providers that are stored
 * when the factory is constructed. Each get() call takes one value from every provider and passes
 * them to newInstance. newInstance calls the use case constructor with the values in this order:
 * settings repository, price formatter, feature switch, mapper. create is a static shortcut to the
 * constructor that takes the same four providers.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.core.domain.formatter.PriceFormatterUseCase;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateReturnMethodCostUseCase_Factory implements Factory<CalculateReturnMethodCostUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PriceFormatterUseCase> getPriceFormatterUseCaseProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public CalculateReturnMethodCostUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PriceFormatterUseCase> getPriceFormatterUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<ObjectMapper> mapperProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.getPriceFormatterUseCaseProvider = getPriceFormatterUseCaseProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalculateReturnMethodCostUseCase get() {
    return newInstance(settingsRepositoryProvider.get(), getPriceFormatterUseCaseProvider.get(), featureSwitchProvider.get(), mapperProvider.get());
  }

  public static CalculateReturnMethodCostUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PriceFormatterUseCase> getPriceFormatterUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<ObjectMapper> mapperProvider) {
    return new CalculateReturnMethodCostUseCase_Factory(settingsRepositoryProvider, getPriceFormatterUseCaseProvider, featureSwitchProvider, mapperProvider);
  }

  /**
   * Callers that already hold the four values can build the use case here without providers, and
   * get() builds through this method as well; the parameter order must match the use case
   * constructor.
   */
  public static CalculateReturnMethodCostUseCase newInstance(
      SettingsRepository settingsRepository, PriceFormatterUseCase getPriceFormatterUseCase,
      FeatureSwitch featureSwitch, ObjectMapper mapper) {
    return new CalculateReturnMethodCostUseCase(settingsRepository, getPriceFormatterUseCase, featureSwitch, mapper);
  }
}
