/*
 * Creates GetPhotosUseCase instances for Dagger. get takes a UgcService from the stored provider
 * and passes it to newInstance, so every call builds another use case around whatever service the
 * provider returns.
 */
package com.pelmebex.ugc.domain.usecase;

import com.pelmebex.ugc.domain.UgcService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhotosUseCase_Factory implements Factory<GetPhotosUseCase> {
  private final Provider<UgcService> ugcServiceProvider;

  public GetPhotosUseCase_Factory(Provider<UgcService> ugcServiceProvider) {
    this.ugcServiceProvider = ugcServiceProvider;
  }

  @Override
  public GetPhotosUseCase get() {
    return newInstance(ugcServiceProvider.get());
  }

  public static GetPhotosUseCase_Factory create(Provider<UgcService> ugcServiceProvider) {
    return new GetPhotosUseCase_Factory(ugcServiceProvider);
  }

  public static GetPhotosUseCase newInstance(UgcService ugcService) {
    return new GetPhotosUseCase(ugcService);
  }
}
