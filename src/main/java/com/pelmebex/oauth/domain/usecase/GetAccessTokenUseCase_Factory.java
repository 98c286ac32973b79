/*
 * Creates GetAccessTokenUseCase objects for Dagger. Three providers are stored at construction:
 * the repository, the force-logout use case and UserInfo. get() resolves them in that order and
 * forwards the results through newInstance to the use case's constructor.
 */
package com.pelmebex.oauth.domain.usecase;

import com.pelmebex.oauth.domain.repository.OAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccessTokenUseCase_Factory implements Factory<GetAccessTokenUseCase> {
  private final Provider<OAuthRepository> oAuthRepositoryProvider;

  private final Provider<ForceLogoutUseCase> forceLogoutUseCaseProvider;

  private final Provider<UserInfo> userInfoProvider;

  public GetAccessTokenUseCase_Factory(Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<ForceLogoutUseCase> forceLogoutUseCaseProvider,
      Provider<UserInfo> userInfoProvider) {
    this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    this.forceLogoutUseCaseProvider = forceLogoutUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public GetAccessTokenUseCase get() {
    // Java evaluates the arguments left to right. If one provider throws, construction stops
    // before the later providers are asked.
    return newInstance(oAuthRepositoryProvider.get(), forceLogoutUseCaseProvider.get(), userInfoProvider.get());
  }

  /**
   * Only stores the providers for later wiring and resolves nothing until get() is called.
   */
  public static GetAccessTokenUseCase_Factory create(
      Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<ForceLogoutUseCase> forceLogoutUseCaseProvider,
      Provider<UserInfo> userInfoProvider) {
    return new GetAccessTokenUseCase_Factory(oAuthRepositoryProvider, forceLogoutUseCaseProvider, userInfoProvider);
  }

  public static GetAccessTokenUseCase newInstance(OAuthRepository oAuthRepository,
      ForceLogoutUseCase forceLogoutUseCase, UserInfo userInfo) {
    return new GetAccessTokenUseCase(oAuthRepository, forceLogoutUseCase, userInfo);
  }
}
