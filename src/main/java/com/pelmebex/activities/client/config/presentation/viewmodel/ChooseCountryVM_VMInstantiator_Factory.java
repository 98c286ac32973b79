/*
 * Supplies ChooseCountryVM.VMInstantiator objects, which carry the same five dependencies as
 * ChooseCountryVM itself. get() resolves four providers at once but wraps the ToolbarVM provider
 * in DoubleCheck.lazy, so the toolbar view model is only created when the instantiator first asks
 * for it.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel;

import com.pelmebex.activities.client.config.analytic.ConfigAnalytic;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCountryVM_VMInstantiator_Factory implements Factory<ChooseCountryVM.VMInstantiator> {
  private final Provider<CountryViewModelFactory> itemFactoryProvider;

  private final Provider<CountryListStateMerger> mergerProvider;

  private final Provider<CountryListMessageProcessor> processorProvider;

  private final Provider<ToolbarVM> toolbarProvider;

  private final Provider<ConfigAnalytic> configAnalyticProvider;

  public ChooseCountryVM_VMInstantiator_Factory(
      Provider<CountryViewModelFactory> itemFactoryProvider,
      Provider<CountryListStateMerger> mergerProvider,
      Provider<CountryListMessageProcessor> processorProvider,
      Provider<ToolbarVM> toolbarProvider, Provider<ConfigAnalytic> configAnalyticProvider) {
    this.itemFactoryProvider = itemFactoryProvider;
    this.mergerProvider = mergerProvider;
    this.processorProvider = processorProvider;
    this.toolbarProvider = toolbarProvider;
    this.configAnalyticProvider = configAnalyticProvider;
  }

  @Override
  public ChooseCountryVM.VMInstantiator get() {
    // DoubleCheck.lazy memoizes. The first Lazy.get() calls toolbarProvider.get() under a lock,
    // and later calls return that same ToolbarVM, so one instantiator never sees two toolbars even
    // if the provider is unscoped. A new Lazy is made on each get(), so separate instantiators can
    // still get different toolbars.
    return newInstance(itemFactoryProvider.get(), mergerProvider.get(), processorProvider.get(), DoubleCheck.lazy(toolbarProvider), configAnalyticProvider.get());
  }

  public static ChooseCountryVM_VMInstantiator_Factory create(
      Provider<CountryViewModelFactory> itemFactoryProvider,
      Provider<CountryListStateMerger> mergerProvider,
      Provider<CountryListMessageProcessor> processorProvider,
      Provider<ToolbarVM> toolbarProvider, Provider<ConfigAnalytic> configAnalyticProvider) {
    return new ChooseCountryVM_VMInstantiator_Factory(itemFactoryProvider, mergerProvider, processorProvider, toolbarProvider, configAnalyticProvider);
  }

  /**
   * Takes a Lazy rather than a ToolbarVM, so anyone building an instantiator by hand must wrap
   * their toolbar this way.
   */
  public static ChooseCountryVM.VMInstantiator newInstance(CountryViewModelFactory itemFactory,
      CountryListStateMerger merger, CountryListMessageProcessor processor,
      Lazy<ToolbarVM> toolbar, ConfigAnalytic configAnalytic) {
    return new ChooseCountryVM.VMInstantiator(itemFactory, merger, processor, toolbar, configAnalytic);
  }
}
