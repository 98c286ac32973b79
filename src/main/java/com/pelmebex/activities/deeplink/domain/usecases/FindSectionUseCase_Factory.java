/*
 * Builds FindSectionUseCase for Dagger from a SettingsRepository, a NavigationService and a
 * FeatureSwitch. get() asks each of the three providers for a value, in the constructor's order,
 * and passes them to newInstance, which calls the constructor directly. create is the static way
 * to wrap the providers.
 */
package com.pelmebex.activities.deeplink.domain.usecases;

import com.pelmebex.activities.deeplink.domain.NavigationService;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindSectionUseCase_Factory implements Factory<FindSectionUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public FindSectionUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public FindSectionUseCase get() {
    // No value is kept between calls: each get() fetches all three dependencies again, so their
    // lifetimes depend on their own bindings.
    return newInstance(settingsRepositoryProvider.get(), navigationServiceProvider.get(),
        featureSwitchProvider.get());
  }

  public static FindSectionUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new FindSectionUseCase_Factory(settingsRepositoryProvider, navigationServiceProvider,
        featureSwitchProvider);
  }

  public static FindSectionUseCase newInstance(SettingsRepository settingsRepository,
      NavigationService navigationService, FeatureSwitch featureSwitch) {
    return new FindSectionUseCase(settingsRepository, navigationService, featureSwitch);
  }
}
