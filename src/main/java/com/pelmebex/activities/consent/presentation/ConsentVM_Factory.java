/*
 * Builds ConsentVM instances for Dagger from six providers covering the consent repository, the
 * user repository, feature switches, analytics, a URL use case and navigation. create() only
 * captures the providers, and get() resolves each one and passes the results to newInstance, which
 * calls the ConsentVM constructor.
 */
package com.pelmebex.activities.consent.presentation;

import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.consent.domain.repository.ConsentRepository;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentVM_Factory implements Factory<ConsentVM> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<GetUrlUseCase> getUrlUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  public ConsentVM_Factory(Provider<ConsentRepository> consentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider, Provider<Navigator> navigatorProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.getUrlUseCaseProvider = getUrlUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ConsentVM get() {
    // Every call yields a new ConsentVM because nothing is cached here. The providers are resolved
    // in constructor order, and an exception from any of them stops construction.
    return newInstance(consentRepositoryProvider.get(), userRepositoryProvider.get(), featureSwitchProvider.get(), analyticsHelperProvider.get(), getUrlUseCaseProvider.get(), navigatorProvider.get());
  }

  /**
   * Creates a factory without resolving any provider, so dependencies stay unbuilt until get()
   * runs.
   */
  public static ConsentVM_Factory create(Provider<ConsentRepository> consentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider, Provider<Navigator> navigatorProvider) {
    return new ConsentVM_Factory(consentRepositoryProvider, userRepositoryProvider, featureSwitchProvider, analyticsHelperProvider, getUrlUseCaseProvider, navigatorProvider);
  }

  /**
   * Static entry point that builds the view model from values already resolved; get() uses it, and
   * it can be called without a factory instance.
   */
  public static ConsentVM newInstance(ConsentRepository consentRepository,
      UserRepository userRepository, FeatureSwitch featureSwitch, AnalyticsHelper analyticsHelper,
      GetUrlUseCase getUrlUseCase, Navigator navigator) {
    return new ConsentVM(consentRepository, userRepository, featureSwitch, analyticsHelper, getUrlUseCase, navigator);
  }
}
