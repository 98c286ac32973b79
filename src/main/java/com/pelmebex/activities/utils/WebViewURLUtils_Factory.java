/*
 * Dagger factory for WebViewURLUtils, built from an Environment and the SettingsRepository. create
 * stores both providers. get reads them on every call and passes the values to newInstance, which
 * calls the constructor, so each get returns a new instance unless Dagger wraps this factory in a
 * scope.
 */
package com.pelmebex.activities.utils;

import com.pelmebex.activities.domain.Environment;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewURLUtils_Factory implements Factory<WebViewURLUtils> {
  private final Provider<Environment> environmentProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public WebViewURLUtils_Factory(Provider<Environment> environmentProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public WebViewURLUtils get() {
    // Providers are read in constructor argument order, environment first.
    return newInstance(environmentProvider.get(), settingsRepositoryProvider.get());
  }

  public static WebViewURLUtils_Factory create(Provider<Environment> environmentProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new WebViewURLUtils_Factory(environmentProvider, settingsRepositoryProvider);
  }

  public static WebViewURLUtils newInstance(Environment environment,
      SettingsRepository settingsRepository) {
    return new WebViewURLUtils(environment, settingsRepository);
  }
}
