/*
 * Dagger factory that builds LogoutInteractorImpl from a Provider of LogoutUseCase that it holds
 * from construction. Both get() and the static newInstance pass the Provider itself to the
 * interactor's constructor instead of calling get() on it, so the factory never resolves a
 * LogoutUseCase.
 */
package com.pelmebex.activities.domain;

import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutInteractorImpl_Factory implements Factory<LogoutInteractorImpl> {
  private final Provider<LogoutUseCase> logoutUseCaseLazyProvider;

  public LogoutInteractorImpl_Factory(
      Provider<LogoutUseCase> logoutUseCaseLazyProvider) {
    this.logoutUseCaseLazyProvider = logoutUseCaseLazyProvider;
  }

  @Override
  public LogoutInteractorImpl get() {
    return newInstance(logoutUseCaseLazyProvider);
  }

  public static LogoutInteractorImpl_Factory create(
      Provider<LogoutUseCase> logoutUseCaseLazyProvider) {
    return new LogoutInteractorImpl_Factory(logoutUseCaseLazyProvider);
  }

  public static LogoutInteractorImpl newInstance(
      Provider<LogoutUseCase> logoutUseCaseLazy) {
    return new LogoutInteractorImpl(logoutUseCaseLazy);
  }
}
