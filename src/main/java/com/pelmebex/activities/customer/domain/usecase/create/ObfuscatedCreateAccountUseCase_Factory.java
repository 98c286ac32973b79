package com.pelmebex.activities.customer.domain.usecase.create;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.ciam.CiamRepository;
import com.pelmebex.activities.customer.domain.usecase.login.PostLoginUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObfuscatedCreateAccountUseCase_Factory implements Factory<ObfuscatedCreateAccountUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PostLoginUseCase> postLoginUseCaseProvider;

  private final Provider<CiamRepository> ciamRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  /**
   * Stores the providers without resolving any of them. A missing binding or a failing provider
   * shows up only when get() runs.
   */
  public ObfuscatedCreateAccountUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<CiamRepository> ciamRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MangoTracker> mangoTrackerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.postLoginUseCaseProvider = postLoginUseCaseProvider;
    this.ciamRepositoryProvider = ciamRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public ObfuscatedCreateAccountUseCase get() {
    // The order is userRepository, settingsRepository, postLoginUseCase, ciamRepository,
    // featureSwitch, analyticsHelper, mangoTracker, matching newInstance. It differs from the
    // sibling factory, where PostLoginUseCase comes first.
    return newInstance(userRepositoryProvider.get(), settingsRepositoryProvider.get(),
        postLoginUseCaseProvider.get(), ciamRepositoryProvider.get(), featureSwitchProvider.get(),
        analyticsHelperProvider.get(), mangoTrackerProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static ObfuscatedCreateAccountUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<CiamRepository> ciamRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MangoTracker> mangoTrackerProvider) {
    return new ObfuscatedCreateAccountUseCase_Factory(userRepositoryProvider,
        settingsRepositoryProvider, postLoginUseCaseProvider, ciamRepositoryProvider,
        featureSwitchProvider, analyticsHelperProvider, mangoTrackerProvider);
  }

  /**
   * Builds directly from resolved instances. get() delegates here, so a change to the use case
   * constructor only affects this call and the argument list in get().
   */
  public static ObfuscatedCreateAccountUseCase newInstance(UserRepository userRepository,
      SettingsRepository settingsRepository, PostLoginUseCase postLoginUseCase,
      CiamRepository ciamRepository, FeatureSwitch featureSwitch, AnalyticsHelper analyticsHelper,
      MangoTracker mangoTracker) {
    return new ObfuscatedCreateAccountUseCase(userRepository, settingsRepository, postLoginUseCase,
        ciamRepository, featureSwitch, analyticsHelper, mangoTracker);
  }
}
