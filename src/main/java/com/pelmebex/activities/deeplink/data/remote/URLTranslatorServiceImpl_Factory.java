/*
 * Creates URLTranslatorServiceImpl for Dagger from a URLTranslatorAPI and a SettingsRepository.
 * get() reads both providers on every call and builds a new service through newInstance. create
 * wraps the providers, and newInstance takes ready values.
 */
package com.pelmebex.activities.deeplink.data.remote;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class URLTranslatorServiceImpl_Factory implements Factory<URLTranslatorServiceImpl> {
  private final Provider<URLTranslatorAPI> apiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public URLTranslatorServiceImpl_Factory(Provider<URLTranslatorAPI> apiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public URLTranslatorServiceImpl get() {
    // The API provider is read first, then settings, in the constructor's argument order.
    return newInstance(apiProvider.get(), settingsRepositoryProvider.get());
  }

  public static URLTranslatorServiceImpl_Factory create(Provider<URLTranslatorAPI> apiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new URLTranslatorServiceImpl_Factory(apiProvider, settingsRepositoryProvider);
  }

  public static URLTranslatorServiceImpl newInstance(URLTranslatorAPI api,
      SettingsRepository settingsRepository) {
    return new URLTranslatorServiceImpl(api, settingsRepository);
  }
}
