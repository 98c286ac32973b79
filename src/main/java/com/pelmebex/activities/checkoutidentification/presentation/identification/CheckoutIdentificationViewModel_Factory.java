/*
 * Builds a CheckoutIdentificationViewModel for Dagger from a LoginUseCase and an AnalyticsHelper,
 * each taken from a stored provider. The constructor and create only capture the providers.
 * Nothing is resolved until get runs, which pulls one value from each provider and passes them to
 * newInstance. Because newInstance calls the view model constructor directly, every get returns a
 * new view model.
 */
package com.pelmebex.activities.checkoutidentification.presentation.identification;

import com.pelmebex.activities.customer.domain.usecase.login.LoginUseCase;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutIdentificationViewModel_Factory implements Factory<CheckoutIdentificationViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CheckoutIdentificationViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CheckoutIdentificationViewModel get() {
    return newInstance(loginUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static CheckoutIdentificationViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CheckoutIdentificationViewModel_Factory(loginUseCaseProvider, analyticsHelperProvider);
  }

  /**
   * Static route for callers that already hold both dependencies, skipping the providers entirely.
   */
  public static CheckoutIdentificationViewModel newInstance(LoginUseCase loginUseCase,
      AnalyticsHelper analyticsHelper) {
    return new CheckoutIdentificationViewModel(loginUseCase, analyticsHelper);
  }
}
