/*
 * Creates UgcVM instances for Dagger. get asks the stored provider for a GetPhotosUseCase and
 * hands it to newInstance, so each call constructs a separate view model with its own use case
 * lookup.
 */
package com.pelmebex.ugc.presentation;

import com.pelmebex.ugc.domain.usecase.GetPhotosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UgcVM_Factory implements Factory<UgcVM> {
  private final Provider<GetPhotosUseCase> getPhotosUseCaseProvider;

  public UgcVM_Factory(Provider<GetPhotosUseCase> getPhotosUseCaseProvider) {
    this.getPhotosUseCaseProvider = getPhotosUseCaseProvider;
  }

  @Override
  public UgcVM get() {
    return newInstance(getPhotosUseCaseProvider.get());
  }

  public static UgcVM_Factory create(Provider<GetPhotosUseCase> getPhotosUseCaseProvider) {
    return new UgcVM_Factory(getPhotosUseCaseProvider);
  }

  public static UgcVM newInstance(GetPhotosUseCase getPhotosUseCase) {
    return new UgcVM(getPhotosUseCase);
  }
}
