/*
 * Creates GetSelectedCountryUseCase objects for Dagger, each built around a ConfigRepo taken from
 * the held provider.
 */
package com.pelmebex.activities.client.config.domain.usecase;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedCountryUseCase_Factory implements Factory<GetSelectedCountryUseCase> {
  private final Provider<ConfigRepo> configRepoProvider;

  public GetSelectedCountryUseCase_Factory(Provider<ConfigRepo> configRepoProvider) {
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public GetSelectedCountryUseCase get() {
    // The repo is looked up on every call and no use case is kept, so repeated calls return
    // distinct objects.
    return newInstance(configRepoProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static GetSelectedCountryUseCase_Factory create(Provider<ConfigRepo> configRepoProvider) {
    return new GetSelectedCountryUseCase_Factory(configRepoProvider);
  }

  public static GetSelectedCountryUseCase newInstance(ConfigRepo configRepo) {
    return new GetSelectedCountryUseCase(configRepo);
  }
}
