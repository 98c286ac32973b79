/*
 * Builds RecoverPasswordUseCase objects for Dagger by resolving a UserService from the stored
 * provider and passing it to the use case constructor.
 */
package com.pelmebex.activities.client.account.recoverypassword.domain.usecase;

import com.pelmebex.activities.client.account.domain.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverPasswordUseCase_Factory implements Factory<RecoverPasswordUseCase> {
  private final Provider<UserService> userServiceProvider;

  public RecoverPasswordUseCase_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RecoverPasswordUseCase get() {
    // Nothing is cached: each get() resolves the UserService again and constructs a new use case.
    return newInstance(userServiceProvider.get());
  }

  public static RecoverPasswordUseCase_Factory create(Provider<UserService> userServiceProvider) {
    return new RecoverPasswordUseCase_Factory(userServiceProvider);
  }

  /**
   * Skips the provider entirely for callers that already hold a UserService.
   */
  public static RecoverPasswordUseCase newInstance(UserService userService) {
    return new RecoverPasswordUseCase(userService);
  }
}
