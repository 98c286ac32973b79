/*
 * Supplies GetUrlUseCase instances to Dagger from four stored providers. get() pulls a
 * UrlResolverRepository, a SettingsRepository, an Android Context and an Environment, then passes
 * them to newInstance, which calls the constructor. create only wraps the four providers in a new
 * factory, so nothing is resolved until get() runs.
 */
package com.pelmebex.activities.client.help.domain.usecase;

import android.content.Context;

import com.pelmebex.activities.client.help.domain.UrlResolverRepository;
import com.pelmebex.activities.domain.Environment;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUrlUseCase_Factory implements Factory<GetUrlUseCase> {
  private final Provider<UrlResolverRepository> urlRepoProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  public GetUrlUseCase_Factory(Provider<UrlResolverRepository> urlRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    this.urlRepoProvider = urlRepoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetUrlUseCase get() {
    // The providers are asked in constructor order on every call and the result is never cached.
    // Each call therefore yields a new use case, whose dependencies are shared only if their
    // providers are scoped.
    return newInstance(urlRepoProvider.get(), settingsRepositoryProvider.get(), contextProvider.get(), environmentProvider.get());
  }

  public static GetUrlUseCase_Factory create(Provider<UrlResolverRepository> urlRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    return new GetUrlUseCase_Factory(urlRepoProvider, settingsRepositoryProvider, contextProvider, environmentProvider);
  }

  /**
   * Builds the use case directly from the given values, without using any provider.
   */
  public static GetUrlUseCase newInstance(UrlResolverRepository urlRepo,
      SettingsRepository settingsRepository, Context context, Environment environment) {
    return new GetUrlUseCase(urlRepo, settingsRepository, context, environment);
  }
}
