/*
 * Builds LoginUseCase objects for Dagger from five dependency providers. The constructor or
 * create() stores the providers, and get() resolves each one and passes the results to
 * newInstance(), which calls the LoginUseCase constructor. The factory keeps no built instance, so
 * each get() resolves all five providers again and returns a new LoginUseCase. Any sharing of
 * dependencies comes from how the supplied providers behave.
 */
package com.pelmebex.activities.customer.domain.usecase.login;

import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.ciam.CiamRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * Providers are held instead of resolved values, so no dependency is fetched until get() runs.
   */
  private final Provider<PostLoginUseCase> postLoginUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  private final Provider<CiamRepository> ciamRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public LoginUseCase_Factory(Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<CiamRepository> ciamRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.postLoginUseCaseProvider = postLoginUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
    this.ciamRepositoryProvider = ciamRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public LoginUseCase get() {
    // Java evaluates arguments left to right, so the providers resolve in the order post-login use
    // case, user repository, analytics, ciamRepositoryProvider, feature switch. If one of them
    // throws, the later ones are never called and no LoginUseCase is built.
    return newInstance(postLoginUseCaseProvider.get(), userRepositoryProvider.get(), accountAnalyticsProvider.get(), ciamRepositoryProvider.get(), featureSwitchProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<CiamRepository> ciamRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    // Does the same as the public constructor and takes the providers in the same order.
    return new LoginUseCase_Factory(postLoginUseCaseProvider, userRepositoryProvider, accountAnalyticsProvider, ciamRepositoryProvider, featureSwitchProvider);
  }

  public static LoginUseCase newInstance(PostLoginUseCase postLoginUseCase,
      UserRepository userRepository, AccountAnalytics accountAnalytics,
      CiamRepository ciamRepository, FeatureSwitch featureSwitch) {
    // Static, so code that already holds the five dependencies can build a LoginUseCase without
    // any providers.
    return new LoginUseCase(postLoginUseCase, userRepository, accountAnalytics, ciamRepository, featureSwitch);
  }
}
