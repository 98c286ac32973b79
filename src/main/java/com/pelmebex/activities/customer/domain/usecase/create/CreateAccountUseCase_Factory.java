/*
 * Produces CreateAccountUseCase objects for Dagger from six providers: PostLoginUseCase,
 * UserRepository, CiamRepository, FeatureSwitch, AnalyticsHelper and MangoTracker. The
 * constructor, or the static create, stores the providers without calling them, so building the
 * factory creates no dependencies. Resolution happens only in get(), which pulls one instance from
 * each provider and hands them to newInstance. newInstance is the single place that calls the use
 * case constructor.
 */
package com.pelmebex.activities.customer.domain.usecase.create;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.ciam.CiamRepository;
import com.pelmebex.activities.customer.domain.usecase.login.PostLoginUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountUseCase_Factory implements Factory<CreateAccountUseCase> {
  private final Provider<PostLoginUseCase> postLoginUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CiamRepository> ciamRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  /**
   * Only stores the providers. A failing or missing dependency therefore surfaces on the first
   * get(), not when the factory is built.
   */
  public CreateAccountUseCase_Factory(Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CiamRepository> ciamRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MangoTracker> mangoTrackerProvider) {
    this.postLoginUseCaseProvider = postLoginUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ciamRepositoryProvider = ciamRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    // Asks all six providers in constructor order on every call. Unscoped providers give each use
    // case fresh dependencies; scoped providers hand back shared instances.
    return newInstance(postLoginUseCaseProvider.get(), userRepositoryProvider.get(),
        ciamRepositoryProvider.get(), featureSwitchProvider.get(), analyticsHelperProvider.get(),
        mangoTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on each call.
   */
  public static CreateAccountUseCase_Factory create(
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CiamRepository> ciamRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MangoTracker> mangoTrackerProvider) {
    return new CreateAccountUseCase_Factory(postLoginUseCaseProvider, userRepositoryProvider,
        ciamRepositoryProvider, featureSwitchProvider, analyticsHelperProvider,
        mangoTrackerProvider);
  }

  /**
   * Takes ready instances rather than providers, so a caller that already holds the dependencies
   * can build the use case directly. The argument order mirrors the use case constructor.
   */
  public static CreateAccountUseCase newInstance(PostLoginUseCase postLoginUseCase,
      UserRepository userRepository, CiamRepository ciamRepository, FeatureSwitch featureSwitch,
      AnalyticsHelper analyticsHelper, MangoTracker mangoTracker) {
    return new CreateAccountUseCase(postLoginUseCase, userRepository, ciamRepository, featureSwitch,
        analyticsHelper, mangoTracker);
  }
}
