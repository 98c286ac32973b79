/*
 * Supplies SubscriptionLinesMessageProcessorImpl for Dagger from four providers: a customer
 * modification use case, registry analytics, the general analytics helper and the selected-shop
 * setter. The providers are stored at construction. get() resolves each one per call and passes
 * the results to newInstance(), which holds the one call to the processor's constructor in this
 * factory.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.impl;

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics;
import com.pelmebex.activities.customer.domain.usecase.modify.ModifyCustomerUseCase;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase;
import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionLinesMessageProcessorImpl_Factory implements Factory<SubscriptionLinesMessageProcessorImpl> {
  private final Provider<ModifyCustomerUseCase> modifyAccountUseCaseProvider;

  private final Provider<RegistryAnalytics> registryAnalyticsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider;

  public SubscriptionLinesMessageProcessorImpl_Factory(
      Provider<ModifyCustomerUseCase> modifyAccountUseCaseProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider) {
    this.modifyAccountUseCaseProvider = modifyAccountUseCaseProvider;
    this.registryAnalyticsProvider = registryAnalyticsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.setSelectedShopUseCaseProvider = setSelectedShopUseCaseProvider;
  }

  /**
   * Every call builds a new processor. The four dependencies come from their providers in the
   * order the constructor declares them, so a scoped binding would be shared across processors
   * while an unscoped one would not.
   */
  @Override
  public SubscriptionLinesMessageProcessorImpl get() {
    return newInstance(modifyAccountUseCaseProvider.get(), registryAnalyticsProvider.get(), analyticsHelperProvider.get(), setSelectedShopUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers must be given in the same order as
   * newInstance()'s parameters.
   */
  public static SubscriptionLinesMessageProcessorImpl_Factory create(
      Provider<ModifyCustomerUseCase> modifyAccountUseCaseProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider) {
    return new SubscriptionLinesMessageProcessorImpl_Factory(modifyAccountUseCaseProvider, registryAnalyticsProvider, analyticsHelperProvider, setSelectedShopUseCaseProvider);
  }

  public static SubscriptionLinesMessageProcessorImpl newInstance(
      ModifyCustomerUseCase modifyAccountUseCase, RegistryAnalytics registryAnalytics,
      AnalyticsHelper analyticsHelper, SetSelectedShopUseCase setSelectedShopUseCase) {
    return new SubscriptionLinesMessageProcessorImpl(modifyAccountUseCase, registryAnalytics, analyticsHelper, setSelectedShopUseCase);
  }
}
