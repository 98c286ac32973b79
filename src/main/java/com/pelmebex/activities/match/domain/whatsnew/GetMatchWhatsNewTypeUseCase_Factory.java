/*
 * Supplies GetMatchWhatsNewTypeUseCase objects and holds only a SettingsRepository provider. get
 * resolves that provider on each call and passes the result to newInstance, which runs the
 * constructor.
 */
package com.pelmebex.activities.match.domain.whatsnew;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatchWhatsNewTypeUseCase_Factory implements Factory<GetMatchWhatsNewTypeUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetMatchWhatsNewTypeUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetMatchWhatsNewTypeUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called on the returned factory.
   */
  public static GetMatchWhatsNewTypeUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetMatchWhatsNewTypeUseCase_Factory(settingsRepositoryProvider);
  }

  public static GetMatchWhatsNewTypeUseCase newInstance(SettingsRepository settingsRepository) {
    return new GetMatchWhatsNewTypeUseCase(settingsRepository);
  }
}
