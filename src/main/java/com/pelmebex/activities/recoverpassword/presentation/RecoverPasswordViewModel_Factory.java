/*
 * Builds RecoverPasswordViewModel instances from two providers, an analytics helper and a password
 * recovery repository. Each get resolves both providers and passes the results to newInstance,
 * which calls the constructor; create is a static shorthand for the constructor.
 */
package com.pelmebex.activities.recoverpassword.presentation;

import com.pelmebex.activities.recoverpassword.domain.RecoverPasswordRepository;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverPasswordViewModel_Factory implements Factory<RecoverPasswordViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<RecoverPasswordRepository> recoverPasswordRepositoryProvider;

  public RecoverPasswordViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<RecoverPasswordRepository> recoverPasswordRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.recoverPasswordRepositoryProvider = recoverPasswordRepositoryProvider;
  }

  @Override
  public RecoverPasswordViewModel get() {
    // Both providers are asked again on every call, so whether view models share these
    // dependencies depends on the providers' own scoping.
    return newInstance(analyticsHelperProvider.get(), recoverPasswordRepositoryProvider.get());
  }

  public static RecoverPasswordViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<RecoverPasswordRepository> recoverPasswordRepositoryProvider) {
    return new RecoverPasswordViewModel_Factory(analyticsHelperProvider, recoverPasswordRepositoryProvider);
  }

  /**
   * Builds the view model straight from already resolved objects, without any providers.
   */
  public static RecoverPasswordViewModel newInstance(AnalyticsHelper analyticsHelper,
      RecoverPasswordRepository recoverPasswordRepository) {
    return new RecoverPasswordViewModel(analyticsHelper, recoverPasswordRepository);
  }
}
