/*
 * Creates AccountPersonalizationViewModel for Dagger from providers of the registry config use
 * case, a customer-modifying use case and AnalyticsHelper. create() only stores the providers.
 * get() resolves all three on each call and hands them to newInstance, which calls the view model
 * constructor directly.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view;

import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase;
import com.pelmebex.activities.customer.domain.usecase.modify.ModifyCustomerUseCase;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPersonalizationViewModel_Factory implements Factory<AccountPersonalizationViewModel> {
  private final Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider;

  /**
   * Despite its name, this field yields a ModifyCustomerUseCase, which fills the constructor's
   * second parameter.
   */
  private final Provider<ModifyCustomerUseCase> modifyAccountUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AccountPersonalizationViewModel_Factory(
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<ModifyCustomerUseCase> modifyAccountUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.getRegistryConfigUseCaseProvider = getRegistryConfigUseCaseProvider;
    this.modifyAccountUseCaseProvider = modifyAccountUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AccountPersonalizationViewModel get() {
    // Nothing here caches the result, so every get() returns a distinct view model built from
    // freshly resolved dependencies.
    return newInstance(getRegistryConfigUseCaseProvider.get(), modifyAccountUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static AccountPersonalizationViewModel_Factory create(
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<ModifyCustomerUseCase> modifyAccountUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AccountPersonalizationViewModel_Factory(getRegistryConfigUseCaseProvider, modifyAccountUseCaseProvider, analyticsHelperProvider);
  }

  /**
   * The parameter order must match the constructor: config use case, modify use case, then
   * analytics helper.
   */
  public static AccountPersonalizationViewModel newInstance(
      GetRegistryConfigUseCase getRegistryConfigUseCase, ModifyCustomerUseCase modifyAccountUseCase,
      AnalyticsHelper analyticsHelper) {
    return new AccountPersonalizationViewModel(getRegistryConfigUseCase, modifyAccountUseCase, analyticsHelper);
  }
}
