/*
 * Builds ForceLogoutUseCaseImpl for Dagger. Unlike a plain factory, get() passes the LogoutUseCase
 * provider itself instead of a resolved LogoutUseCase, so no LogoutUseCase is created when the use
 * case is built. ForceLogoutUseCaseImpl decides when, and how often, to ask for one.
 */
package com.pelmebex.activities.domain;

import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ForceLogoutUseCaseImpl_Factory implements Factory<ForceLogoutUseCaseImpl> {
  private final Provider<LogoutUseCase> logoutUseCaseLazyProvider;

  public ForceLogoutUseCaseImpl_Factory(Provider<LogoutUseCase> logoutUseCaseLazyProvider) {
    this.logoutUseCaseLazyProvider = logoutUseCaseLazyProvider;
  }

  @Override
  public ForceLogoutUseCaseImpl get() {
    return newInstance(logoutUseCaseLazyProvider);
  }

  public static ForceLogoutUseCaseImpl_Factory create(
      Provider<LogoutUseCase> logoutUseCaseLazyProvider) {
    return new ForceLogoutUseCaseImpl_Factory(logoutUseCaseLazyProvider);
  }

  public static ForceLogoutUseCaseImpl newInstance(
      Provider<LogoutUseCase> logoutUseCaseLazy) {
    return new ForceLogoutUseCaseImpl(logoutUseCaseLazy);
  }
}
