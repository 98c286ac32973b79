/*
 * Creates AccountPersonalizationMessageProcessorImpl objects from four dependencies: a
 * ModifyCustomerUseCase, RegistryAnalytics, an AnalyticsHelper and a FeatureSwitch. The graph
 * calls create once with a provider for each. Every get then resolves all four providers in that
 * order and passes the results to newInstance, which calls the constructor. newInstance can also
 * be used directly when the dependencies are already in hand.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.impl;

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics;
import com.pelmebex.activities.customer.domain.usecase.modify.ModifyCustomerUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPersonalizationMessageProcessorImpl_Factory implements Factory<AccountPersonalizationMessageProcessorImpl> {
  private final Provider<ModifyCustomerUseCase> modifyAccountUseCaseProvider;

  private final Provider<RegistryAnalytics> registryAnalyticsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FeatureSwitch> switchProvider;

  public AccountPersonalizationMessageProcessorImpl_Factory(
      Provider<ModifyCustomerUseCase> modifyAccountUseCaseProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FeatureSwitch> switchProvider) {
    this.modifyAccountUseCaseProvider = modifyAccountUseCaseProvider;
    this.registryAnalyticsProvider = registryAnalyticsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.switchProvider = switchProvider;
  }

  @Override
  public AccountPersonalizationMessageProcessorImpl get() {
    // No instance is cached here, so each call builds a new processor from whatever the providers
    // return at that moment.
    return newInstance(modifyAccountUseCaseProvider.get(), registryAnalyticsProvider.get(), analyticsHelperProvider.get(), switchProvider.get());
  }

  public static AccountPersonalizationMessageProcessorImpl_Factory create(
      Provider<ModifyCustomerUseCase> modifyAccountUseCaseProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FeatureSwitch> switchProvider) {
    return new AccountPersonalizationMessageProcessorImpl_Factory(modifyAccountUseCaseProvider, registryAnalyticsProvider, analyticsHelperProvider, switchProvider);
  }

  public static AccountPersonalizationMessageProcessorImpl newInstance(
      ModifyCustomerUseCase modifyAccountUseCase, RegistryAnalytics registryAnalytics,
      AnalyticsHelper analyticsHelper, FeatureSwitch featureSwitch) {
    // The argument order must match the constructor: use case, registry analytics, analytics
    // helper, feature switch. The four parameters have different types, so a swap in this call
    // would not compile.
    return new AccountPersonalizationMessageProcessorImpl(modifyAccountUseCase, registryAnalytics, analyticsHelper, featureSwitch);
  }
}
