/*
 * Supplies an AccessTokenAuthenticator built by NetworkingInterceptorsModule from a
 * RefreshAccessTokenUseCase. get() resolves the refresh use case provider and passes it to the
 * static provide method. That method delegates to the module's shared INSTANCE and turns a null
 * result into a NullPointerException. The factory keeps no authenticator, so each get() asks the
 * module again.
 */
package com.pelmebex.activities.data.di;

import com.pelmebex.activities.data.remote.AccessTokenAuthenticator;
import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingInterceptorsModule_ProvideAccessTokenAuthenticatorFactory implements Factory<AccessTokenAuthenticator> {
  private final Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider;

  public NetworkingInterceptorsModule_ProvideAccessTokenAuthenticatorFactory(
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider) {
    this.refreshAccessTokenUseCaseProvider = refreshAccessTokenUseCaseProvider;
  }

  @Override
  public AccessTokenAuthenticator get() {
    // The refresh use case is resolved at this point, once for every authenticator requested.
    return provideAccessTokenAuthenticator(refreshAccessTokenUseCaseProvider.get());
  }

  public static NetworkingInterceptorsModule_ProvideAccessTokenAuthenticatorFactory create(
      Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider) {
    return new NetworkingInterceptorsModule_ProvideAccessTokenAuthenticatorFactory(refreshAccessTokenUseCaseProvider);
  }

  public static AccessTokenAuthenticator provideAccessTokenAuthenticator(
      RefreshAccessTokenUseCase refreshAccessTokenUseCase) {
    // Static, so the authenticator can also be built from a use case that is already in hand.
    return Preconditions.checkNotNullFromProvides(NetworkingInterceptorsModule.INSTANCE.provideAccessTokenAuthenticator(refreshAccessTokenUseCase));
  }
}
