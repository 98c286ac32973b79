/*
 * Builds AccessTokenInterceptor instances for injection, feeding each one the
 * GetAccessTokenUseCase produced by the stored provider.
 */
package com.pelmebex.activities.data.remote;

import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenInterceptor_Factory implements Factory<AccessTokenInterceptor> {
  /**
   * Queried once per get, so the use case is obtained when each interceptor is built.
   */
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  public AccessTokenInterceptor_Factory(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider) {
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
  }

  @Override
  public AccessTokenInterceptor get() {
    // Each get builds a new interceptor, since newInstance always calls the constructor rather
    // than returning a stored one.
    return newInstance(getAccessTokenUseCaseProvider.get());
  }

  public static AccessTokenInterceptor_Factory create(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider) {
    return new AccessTokenInterceptor_Factory(getAccessTokenUseCaseProvider);
  }

  public static AccessTokenInterceptor newInstance(GetAccessTokenUseCase getAccessTokenUseCase) {
    return new AccessTokenInterceptor(getAccessTokenUseCase);
  }
}
