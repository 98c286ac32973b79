/*
 * Wires GetAvailableLikesUseCase with five dependencies: a price formatter, settings, the bag
 * session repository, the user repository and a feature switch. The constructor and create() store
 * one provider for each. get() resolves all five and passes them by position through newInstance
 * to the use case constructor. No result is cached, so every get() returns a new use case.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.shoppingbag.domain.repository.BagSessionRepository;
import com.pelmebex.core.domain.formatter.PriceFormatterUseCase;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The extra entries cover casts, deprecated types and uninitialized-field nullness checks.
 * Annotations of this kind only silence tooling warnings and do not change behaviour at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetAvailableLikesUseCase_Factory implements Factory<GetAvailableLikesUseCase> {
  private final Provider<PriceFormatterUseCase> priceFormatterUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BagSessionRepository> bagSessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public GetAvailableLikesUseCase_Factory(Provider<PriceFormatterUseCase> priceFormatterUseCaseProvider,
                                           Provider<SettingsRepository> settingsRepositoryProvider,
                                           Provider<BagSessionRepository> bagSessionRepositoryProvider,
                                           Provider<UserRepository> userRepositoryProvider,
                                           Provider<FeatureSwitch> featureSwitchProvider) {
    this.priceFormatterUseCaseProvider = priceFormatterUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.bagSessionRepositoryProvider = bagSessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public GetAvailableLikesUseCase get() {
    // Java evaluates these arguments left to right, so the formatter provider is asked first and
    // the feature switch provider last. An exception from any provider stops the later ones from
    // being asked and leaves no use case built.
    return newInstance(priceFormatterUseCaseProvider.get(), settingsRepositoryProvider.get(), bagSessionRepositoryProvider.get(), userRepositoryProvider.get(), featureSwitchProvider.get());
  }

  public static GetAvailableLikesUseCase_Factory create(
      Provider<PriceFormatterUseCase> priceFormatterUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BagSessionRepository> bagSessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new GetAvailableLikesUseCase_Factory(priceFormatterUseCaseProvider, settingsRepositoryProvider, bagSessionRepositoryProvider, userRepositoryProvider, featureSwitchProvider);
  }

  // All five parameter types differ, so a reordering mistake here or at the call site fails to
  // compile instead of silently passing the wrong dependency.
  public static GetAvailableLikesUseCase newInstance(
      PriceFormatterUseCase priceFormatterUseCase, SettingsRepository settingsRepository,
      BagSessionRepository bagSessionRepository, UserRepository userRepository,
      FeatureSwitch featureSwitch) {
    return new GetAvailableLikesUseCase(priceFormatterUseCase, settingsRepository, bagSessionRepository, userRepository, featureSwitch);
  }
}
