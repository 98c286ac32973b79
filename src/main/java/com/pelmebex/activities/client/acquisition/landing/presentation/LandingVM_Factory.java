/*
 * Builds LandingVM from a UserRepository and a SavedStateHandle. get() resolves both providers on
 * each call, so each call produces a separate view model with whatever handle the provider returns
 * at that moment.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.customer.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingVM_Factory implements Factory<LandingVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Kept as a provider like the repository, so the handle is obtained only when get() runs and not
   * when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LandingVM_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LandingVM get() {
    return newInstance(userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static LandingVM_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LandingVM_Factory(userRepositoryProvider, savedStateHandleProvider);
  }

  public static LandingVM newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new LandingVM(userRepository, savedStateHandle);
  }
}
