/*
 * Builds OnboardingDomainService instances for Dagger from two providers, one for a
 * PreferencesHelper and one for a SettingsRepository. get() reads each provider once and passes
 * both values to newInstance. newInstance calls the constructor, so every get() yields a new
 * service object.
 */
package com.pelmebex.activities.onboarding.domain.service;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingDomainService_Factory implements Factory<OnboardingDomainService> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public OnboardingDomainService_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public OnboardingDomainService get() {
    // Java evaluates the arguments left to right, so the preferences helper is resolved first. A
    // provider that throws stops construction before any service exists.
    return newInstance(preferencesHelperProvider.get(), settingsRepositoryProvider.get());
  }

  public static OnboardingDomainService_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OnboardingDomainService_Factory(preferencesHelperProvider, settingsRepositoryProvider);
  }

  public static OnboardingDomainService newInstance(PreferencesHelper preferencesHelper,
      SettingsRepository settingsRepository) {
    return new OnboardingDomainService(preferencesHelper, settingsRepository);
  }
}
