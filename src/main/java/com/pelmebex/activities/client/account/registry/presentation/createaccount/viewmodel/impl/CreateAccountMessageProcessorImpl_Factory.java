/*
 * Builds CreateAccountMessageProcessorImpl objects for Dagger from five dependency providers. The
 * constructor or the static create() stores the providers. Each get() call resolves every provider
 * once and hands the results to newInstance(), which calls the processor's constructor. Callers
 * that already hold resolved dependencies can call newInstance() directly and skip the providers.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.impl;

import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase;
import com.pelmebex.activities.commsbanner.domain.SaveCommUseCase;
import com.pelmebex.activities.customer.domain.usecase.create.CreateAccountUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.AnalyticHelpersFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountMessageProcessorImpl_Factory implements Factory<CreateAccountMessageProcessorImpl> {
  private final Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<SaveCommUseCase> saveCommUseCaseProvider;

  private final Provider<AnalyticHelpersFactory> analyticHelpersFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CreateAccountMessageProcessorImpl_Factory(
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<SaveCommUseCase> saveCommUseCaseProvider,
      Provider<AnalyticHelpersFactory> analyticHelpersFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.getRegistryConfigUseCaseProvider = getRegistryConfigUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.saveCommUseCaseProvider = saveCommUseCaseProvider;
    this.analyticHelpersFactoryProvider = analyticHelpersFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CreateAccountMessageProcessorImpl get() {
    // The providers are resolved in constructor-parameter order on every call. Whether the
    // dependencies are shared or fresh depends on each provider's binding, but the processor
    // itself is always a new object.
    return newInstance(getRegistryConfigUseCaseProvider.get(), createAccountUseCaseProvider.get(), saveCommUseCaseProvider.get(), analyticHelpersFactoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It does not cache, so two calls return two
   * distinct factories over the same providers.
   */
  public static CreateAccountMessageProcessorImpl_Factory create(
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<SaveCommUseCase> saveCommUseCaseProvider,
      Provider<AnalyticHelpersFactory> analyticHelpersFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CreateAccountMessageProcessorImpl_Factory(getRegistryConfigUseCaseProvider, createAccountUseCaseProvider, saveCommUseCaseProvider, analyticHelpersFactoryProvider, analyticsHelperProvider);
  }

  /**
   * Argument order must match the CreateAccountMessageProcessorImpl constructor exactly. Both
   * get() and any direct caller rely on this method as the single place in this factory that
   * invokes that constructor.
   */
  public static CreateAccountMessageProcessorImpl newInstance(
      GetRegistryConfigUseCase getRegistryConfigUseCase, CreateAccountUseCase createAccountUseCase,
      SaveCommUseCase saveCommUseCase, AnalyticHelpersFactory analyticHelpersFactory,
      AnalyticsHelper analyticsHelper) {
    return new CreateAccountMessageProcessorImpl(getRegistryConfigUseCase, createAccountUseCase, saveCommUseCase, analyticHelpersFactory, analyticsHelper);
  }
}
