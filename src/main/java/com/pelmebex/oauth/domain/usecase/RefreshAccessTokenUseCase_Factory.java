/*
 * Builds RefreshAccessTokenUseCase for Dagger. The OAuthRepository and UserInfo providers are
 * stored once, and each get() resolves both and constructs a new use case through newInstance.
 */
package com.pelmebex.oauth.domain.usecase;

import com.pelmebex.oauth.domain.repository.OAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAccessTokenUseCase_Factory implements Factory<RefreshAccessTokenUseCase> {
  private final Provider<OAuthRepository> oAuthRepositoryProvider;

  private final Provider<UserInfo> userInfoProvider;

  public RefreshAccessTokenUseCase_Factory(Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<UserInfo> userInfoProvider) {
    this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public RefreshAccessTokenUseCase get() {
    return newInstance(oAuthRepositoryProvider.get(), userInfoProvider.get());
  }

  /**
   * Holding providers rather than values defers resolving the repository and UserInfo until get()
   * is called. Creating the factory therefore touches neither dependency.
   */
  public static RefreshAccessTokenUseCase_Factory create(
      Provider<OAuthRepository> oAuthRepositoryProvider, Provider<UserInfo> userInfoProvider) {
    return new RefreshAccessTokenUseCase_Factory(oAuthRepositoryProvider, userInfoProvider);
  }

  public static RefreshAccessTokenUseCase newInstance(OAuthRepository oAuthRepository,
      UserInfo userInfo) {
    return new RefreshAccessTokenUseCase(oAuthRepository, userInfo);
  }
}
