/*
 * Creates SubscriptionLinesVM.SubscriptionLinesVMInstantiator for Dagger from five providers.
 * Unlike the other factories here, get() does not resolve all of them. The state merger, message
 * processor and registry analytics are fetched once per get(). The item view-model factories and
 * the subscription-lines arguments are handed over as Provider objects, so the instantiator can
 * obtain those two values later, when it calls their get(), rather than at construction.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel;

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics;
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view.SubscriptionLinesArguments;
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.impl.SubscriptionLinesMessageProcessorImpl;
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.impl.SubscriptionLinesStateMergerImpl;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionLinesVM_SubscriptionLinesVMInstantiator_Factory implements Factory<SubscriptionLinesVM.SubscriptionLinesVMInstantiator> {
  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<SubscriptionLinesStateMergerImpl> stateMergerProvider;

  private final Provider<SubscriptionLinesMessageProcessorImpl> messageProcessorProvider;

  /**
   * Passed on unresolved, so the arguments are read when the instantiator asks for them, not when
   * this factory runs.
   */
  private final Provider<SubscriptionLinesArguments> argumentsProvider;

  private final Provider<RegistryAnalytics> registryAnalyticsProvider;

  public SubscriptionLinesVM_SubscriptionLinesVMInstantiator_Factory(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<SubscriptionLinesStateMergerImpl> stateMergerProvider,
      Provider<SubscriptionLinesMessageProcessorImpl> messageProcessorProvider,
      Provider<SubscriptionLinesArguments> argumentsProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider) {
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.stateMergerProvider = stateMergerProvider;
    this.messageProcessorProvider = messageProcessorProvider;
    this.argumentsProvider = argumentsProvider;
    this.registryAnalyticsProvider = registryAnalyticsProvider;
  }

  @Override
  public SubscriptionLinesVM.SubscriptionLinesVMInstantiator get() {
    // The mix of resolved values and raw providers is tied to the instantiator constructor's
    // parameter types. Turning any argument from a plain value into a Provider, or the reverse,
    // needs the same change in newInstance() and in this call.
    return newInstance(itemViewModelFactoriesProvider, stateMergerProvider.get(), messageProcessorProvider.get(), argumentsProvider, registryAnalyticsProvider.get());
  }

  public static SubscriptionLinesVM_SubscriptionLinesVMInstantiator_Factory create(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<SubscriptionLinesStateMergerImpl> stateMergerProvider,
      Provider<SubscriptionLinesMessageProcessorImpl> messageProcessorProvider,
      Provider<SubscriptionLinesArguments> argumentsProvider,
      Provider<RegistryAnalytics> registryAnalyticsProvider) {
    return new SubscriptionLinesVM_SubscriptionLinesVMInstantiator_Factory(itemViewModelFactoriesProvider, stateMergerProvider, messageProcessorProvider, argumentsProvider, registryAnalyticsProvider);
  }

  /**
   * The first and fourth parameters are Providers, while the second, third and fifth are
   * instances. The order matches the SubscriptionLinesVMInstantiator constructor.
   */
  public static SubscriptionLinesVM.SubscriptionLinesVMInstantiator newInstance(
      Provider<ItemViewModelFactories> itemViewModelFactories,
      SubscriptionLinesStateMergerImpl stateMerger,
      SubscriptionLinesMessageProcessorImpl messageProcessor,
      Provider<SubscriptionLinesArguments> arguments, RegistryAnalytics registryAnalytics) {
    return new SubscriptionLinesVM.SubscriptionLinesVMInstantiator(itemViewModelFactories, stateMerger, messageProcessor, arguments, registryAnalytics);
  }
}
