/*
 * Builds AccessTokenAuthenticator instances for injection by calling its constructor with a
 * RefreshAccessTokenUseCase taken from the stored provider.
 */
package com.pelmebex.activities.data.remote;

import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenAuthenticator_Factory implements Factory<AccessTokenAuthenticator> {
  private final Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider;

  public AccessTokenAuthenticator_Factory(
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider) {
    this.refreshAccessTokenUseCaseProvider = refreshAccessTokenUseCaseProvider;
  }

  @Override
  public AccessTokenAuthenticator get() {
    // Resolves the use case afresh on each call, then goes through newInstance, so both paths
    // construct the authenticator the same way.
    return newInstance(refreshAccessTokenUseCaseProvider.get());
  }

  public static AccessTokenAuthenticator_Factory create(
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider) {
    return new AccessTokenAuthenticator_Factory(refreshAccessTokenUseCaseProvider);
  }

  public static AccessTokenAuthenticator newInstance(
      RefreshAccessTokenUseCase refreshAccessTokenUseCase) {
    // No null check here, unlike the module-backed provide methods; the constructor receives the
    // argument as passed.
    return new AccessTokenAuthenticator(refreshAccessTokenUseCase);
  }
}
