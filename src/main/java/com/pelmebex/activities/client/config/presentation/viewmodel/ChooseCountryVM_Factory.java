/*
 * Supplies ChooseCountryVM instances for Dagger from five providers. get() resolves each provider
 * in constructor order and passes the results to the static newInstance, which only calls the
 * ChooseCountryVM constructor. create() wraps the providers without resolving any of them.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel;

import com.pelmebex.activities.client.config.analytic.ConfigAnalytic;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCountryVM_Factory implements Factory<ChooseCountryVM> {
  private final Provider<CountryViewModelFactory> itemFactoryProvider;

  private final Provider<CountryListStateMerger> mergerProvider;

  private final Provider<CountryListMessageProcessor> processorProvider;

  private final Provider<ToolbarVM> toolbarVMProvider;

  private final Provider<ConfigAnalytic> configAnalyticProvider;

  public ChooseCountryVM_Factory(Provider<CountryViewModelFactory> itemFactoryProvider,
      Provider<CountryListStateMerger> mergerProvider,
      Provider<CountryListMessageProcessor> processorProvider,
      Provider<ToolbarVM> toolbarVMProvider, Provider<ConfigAnalytic> configAnalyticProvider) {
    this.itemFactoryProvider = itemFactoryProvider;
    this.mergerProvider = mergerProvider;
    this.processorProvider = processorProvider;
    this.toolbarVMProvider = toolbarVMProvider;
    this.configAnalyticProvider = configAnalyticProvider;
  }

  @Override
  public ChooseCountryVM get() {
    // All five providers are resolved on every call, so each get() builds a new view model from
    // whatever instances the providers' scopes yield. The ToolbarVM is resolved eagerly here,
    // unlike in the VMInstantiator factory.
    return newInstance(itemFactoryProvider.get(), mergerProvider.get(), processorProvider.get(), toolbarVMProvider.get(), configAnalyticProvider.get());
  }

  public static ChooseCountryVM_Factory create(
      Provider<CountryViewModelFactory> itemFactoryProvider,
      Provider<CountryListStateMerger> mergerProvider,
      Provider<CountryListMessageProcessor> processorProvider,
      Provider<ToolbarVM> toolbarVMProvider, Provider<ConfigAnalytic> configAnalyticProvider) {
    return new ChooseCountryVM_Factory(itemFactoryProvider, mergerProvider, processorProvider, toolbarVMProvider, configAnalyticProvider);
  }

  /**
   * Takes its arguments in this order: item factory, merger, processor, toolbar, analytics. It can
   * be called directly to build a view model from hand-made dependencies, without going through
   * any provider.
   */
  public static ChooseCountryVM newInstance(CountryViewModelFactory itemFactory,
      CountryListStateMerger merger, CountryListMessageProcessor processor, ToolbarVM toolbarVM,
      ConfigAnalytic configAnalytic) {
    return new ChooseCountryVM(itemFactory, merger, processor, toolbarVM, configAnalytic);
  }
}
