/*
 * Assembles AccountPersonalizationVM.AccountPersonalizationVMInstantiator objects, which take a
 * state merger, a message processor, the screen arguments, a text formatter and registry
 * analytics. The factory keeps one provider per dependency. get resolves four of them to instances
 * and passes the arguments provider itself to newInstance, which forwards all five to the
 * instantiator's constructor. create is the static entry that wires the providers. newInstance
 * builds an instantiator from values a caller already holds.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel;

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics;
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view.AccountPersonalizationArguments;
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.impl.AccountPersonalizationMessageProcessorImpl;
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.impl.AccountPersonalizationStateMergerImpl;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPersonalizationVM_AccountPersonalizationVMInstantiator_Factory implements Factory<AccountPersonalizationVM.AccountPersonalizationVMInstantiator> {
  private final Provider<AccountPersonalizationStateMergerImpl> stateMergerProvider;

  private final Provider<AccountPersonalizationMessageProcessorImpl> messageProcessorProvider;

  /**
   * Unlike the other four providers, this one is passed on without calling get. The instantiator
   * therefore receives a Provider and can request the arguments whenever it calls it, not only at
   * construction.
   */
  private final Provider<AccountPersonalizationArguments> argumentsProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<RegistryAnalytics> registryAnalyticsProvider;

  public AccountPersonalizationVM_AccountPersonalizationVMInstantiator_Factory(
      Provider<AccountPersonalizationStateMergerImpl> stateMergerProvider,
      Provider<AccountPersonalizationMessageProcessorImpl> messageProcessorProvider,
      Provider<AccountPersonalizationArguments> argumentsProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider) {
    this.stateMergerProvider = stateMergerProvider;
    this.messageProcessorProvider = messageProcessorProvider;
    this.argumentsProvider = argumentsProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.registryAnalyticsProvider = registryAnalyticsProvider;
  }

  @Override
  public AccountPersonalizationVM.AccountPersonalizationVMInstantiator get() {
    // The four get calls run left to right in argument order, and each may create a new object.
    // The arguments provider is not resolved here, so producing the arguments happens only when
    // the instantiator calls it.
    return newInstance(stateMergerProvider.get(), messageProcessorProvider.get(), argumentsProvider, textFormatterProvider.get(), registryAnalyticsProvider.get());
  }

  public static AccountPersonalizationVM_AccountPersonalizationVMInstantiator_Factory create(
      Provider<AccountPersonalizationStateMergerImpl> stateMergerProvider,
      Provider<AccountPersonalizationMessageProcessorImpl> messageProcessorProvider,
      Provider<AccountPersonalizationArguments> argumentsProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider) {
    return new AccountPersonalizationVM_AccountPersonalizationVMInstantiator_Factory(stateMergerProvider, messageProcessorProvider, argumentsProvider, textFormatterProvider, registryAnalyticsProvider);
  }

  /**
   * The arguments parameter is a Provider rather than a value, so a direct caller holding fixed
   * arguments must wrap them in a Provider first.
   */
  public static AccountPersonalizationVM.AccountPersonalizationVMInstantiator newInstance(
      AccountPersonalizationStateMergerImpl stateMerger,
      AccountPersonalizationMessageProcessorImpl messageProcessor,
      Provider<AccountPersonalizationArguments> argumentsProvider, TextFormatter textFormatter,
      RegistryAnalytics registryAnalytics) {
    return new AccountPersonalizationVM.AccountPersonalizationVMInstantiator(stateMerger, messageProcessor, argumentsProvider, textFormatter, registryAnalytics);
  }
}
