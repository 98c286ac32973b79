/*
 * Produces GetAnonymousToken instances for Dagger from two providers, one for OAuthRepository and
 * one for UserInfo. get() resolves both and passes them to the constructor via newInstance.
 */
package com.pelmebex.oauth.domain.usecase;

import com.pelmebex.oauth.domain.repository.OAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAnonymousToken_Factory implements Factory<GetAnonymousToken> {
  private final Provider<OAuthRepository> oAuthRepositoryProvider;

  private final Provider<UserInfo> userInfoProvider;

  public GetAnonymousToken_Factory(Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<UserInfo> userInfoProvider) {
    this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public GetAnonymousToken get() {
    // Nothing is cached here: every get() returns a new GetAnonymousToken built from whatever the
    // two providers yield at that moment.
    return newInstance(oAuthRepositoryProvider.get(), userInfoProvider.get());
  }

  public static GetAnonymousToken_Factory create(Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<UserInfo> userInfoProvider) {
    return new GetAnonymousToken_Factory(oAuthRepositoryProvider, userInfoProvider);
  }

  public static GetAnonymousToken newInstance(OAuthRepository oAuthRepository,
      UserInfo userInfo) {
    return new GetAnonymousToken(oAuthRepository, userInfo);
  }
}
