/*
 * Supplies LoginWithTokensUseCase to the injection graph by combining a user repository, an OAuth
 * repository and the post-login use case. create stores three providers. Each get call resolves
 * them and passes them positionally to newInstance, which calls the constructor.
 */
package com.pelmebex.activities.customer.domain.usecase.login;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.oauth.domain.repository.OAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithTokensUseCase_Factory implements Factory<LoginWithTokensUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OAuthRepository> oauthRepositoryProvider;

  private final Provider<PostLoginUseCase> postLoginUseCaseProvider;

  public LoginWithTokensUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<OAuthRepository> oauthRepositoryProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.oauthRepositoryProvider = oauthRepositoryProvider;
    this.postLoginUseCaseProvider = postLoginUseCaseProvider;
  }

  @Override
  public LoginWithTokensUseCase get() {
    // Every get returns a new use case object. The providers are resolved left to right, so the
    // user repository is obtained before the OAuth repository and the post-login use case.
    return newInstance(userRepositoryProvider.get(), oauthRepositoryProvider.get(), postLoginUseCaseProvider.get());
  }

  public static LoginWithTokensUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OAuthRepository> oauthRepositoryProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider) {
    return new LoginWithTokensUseCase_Factory(userRepositoryProvider, oauthRepositoryProvider, postLoginUseCaseProvider);
  }

  public static LoginWithTokensUseCase newInstance(UserRepository userRepository,
      OAuthRepository oauthRepository, PostLoginUseCase postLoginUseCase) {
    return new LoginWithTokensUseCase(userRepository, oauthRepository, postLoginUseCase);
  }
}
