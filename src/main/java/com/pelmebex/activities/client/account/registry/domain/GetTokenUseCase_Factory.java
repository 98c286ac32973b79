/*
 * Builds GetTokenUseCase objects from a provider of UserService set once through the constructor
 * or create. Each get call asks that provider for a UserService and passes it to newInstance,
 * which calls the GetTokenUseCase constructor, so every call yields a new use case.
 */
package com.pelmebex.activities.client.account.registry.domain;

import com.pelmebex.activities.client.account.domain.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTokenUseCase_Factory implements Factory<GetTokenUseCase> {
  private final Provider<UserService> userServiceProvider;

  public GetTokenUseCase_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GetTokenUseCase get() {
    return newInstance(userServiceProvider.get());
  }

  public static GetTokenUseCase_Factory create(Provider<UserService> userServiceProvider) {
    return new GetTokenUseCase_Factory(userServiceProvider);
  }

  public static GetTokenUseCase newInstance(UserService userService) {
    return new GetTokenUseCase(userService);
  }
}
