/*
 * Dagger factory for OnboardingVM, which needs a SettingsRepository, an OnboardingDomainService, a
 * Navigator and a ConsentRepository. get() resolves all four providers from left to right and
 * hands the values to newInstance. newInstance calls the constructor directly, so every get()
 * builds a new view model.
 */
package com.pelmebex.activities.onboarding.presentation;

import com.pelmebex.activities.consent.domain.repository.ConsentRepository;
import com.pelmebex.activities.onboarding.domain.service.OnboardingDomainService;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingVM_Factory implements Factory<OnboardingVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OnboardingDomainService> onboardingDomainServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public OnboardingVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OnboardingDomainService> onboardingDomainServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.onboardingDomainServiceProvider = onboardingDomainServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public OnboardingVM get() {
    return newInstance(settingsRepositoryProvider.get(), onboardingDomainServiceProvider.get(), navigatorProvider.get(), consentRepositoryProvider.get());
  }

  /**
   * The providers are taken in the same order that newInstance and the OnboardingVM constructor
   * expect. Because the four types differ, a reordering mistake fails to compile rather than
   * routing a value to the wrong parameter.
   */
  public static OnboardingVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OnboardingDomainService> onboardingDomainServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new OnboardingVM_Factory(settingsRepositoryProvider, onboardingDomainServiceProvider, navigatorProvider, consentRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a view model without providers;
   * the values pass through unchanged.
   */
  public static OnboardingVM newInstance(SettingsRepository settingsRepository,
      OnboardingDomainService onboardingDomainService, Navigator navigator,
      ConsentRepository consentRepository) {
    return new OnboardingVM(settingsRepository, onboardingDomainService, navigator, consentRepository);
  }
}
