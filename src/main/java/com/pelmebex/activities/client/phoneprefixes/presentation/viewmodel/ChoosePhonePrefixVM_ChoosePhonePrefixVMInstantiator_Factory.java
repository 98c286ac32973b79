/*
 * Builds ChoosePhonePrefixVM.ChoosePhonePrefixVMInstantiator objects from three providers. On each
 * get(), the state merger and message processor are resolved immediately, while the item
 * view-model factories are passed on as the Provider itself, so the instantiator decides when and
 * how often to resolve them. create wraps providers for the graph, and newInstance builds directly
 * from already-resolved parts.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel;

import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.impl.ChoosePhonePrefixMessageProcessorImpl;
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.impl.ChoosePhonePrefixStateMergerImpl;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePhonePrefixVM_ChoosePhonePrefixVMInstantiator_Factory implements Factory<ChoosePhonePrefixVM.ChoosePhonePrefixVMInstantiator> {
  /**
   * Kept as a Provider rather than resolved, because the instantiator's constructor takes a
   * Provider<ItemViewModelFactories>.
   */
  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<ChoosePhonePrefixStateMergerImpl> stateMergerProvider;

  private final Provider<ChoosePhonePrefixMessageProcessorImpl> messageProcessorProvider;

  public ChoosePhonePrefixVM_ChoosePhonePrefixVMInstantiator_Factory(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<ChoosePhonePrefixStateMergerImpl> stateMergerProvider,
      Provider<ChoosePhonePrefixMessageProcessorImpl> messageProcessorProvider) {
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.stateMergerProvider = stateMergerProvider;
    this.messageProcessorProvider = messageProcessorProvider;
  }

  @Override
  public ChoosePhonePrefixVM.ChoosePhonePrefixVMInstantiator get() {
    // Replacing the first argument with itemViewModelFactoriesProvider.get() would not match
    // newInstance's Provider parameter type, so deferring that lookup is part of the contract.
    return newInstance(itemViewModelFactoriesProvider, stateMergerProvider.get(), messageProcessorProvider.get());
  }

  public static ChoosePhonePrefixVM_ChoosePhonePrefixVMInstantiator_Factory create(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<ChoosePhonePrefixStateMergerImpl> stateMergerProvider,
      Provider<ChoosePhonePrefixMessageProcessorImpl> messageProcessorProvider) {
    return new ChoosePhonePrefixVM_ChoosePhonePrefixVMInstantiator_Factory(itemViewModelFactoriesProvider, stateMergerProvider, messageProcessorProvider);
  }

  public static ChoosePhonePrefixVM.ChoosePhonePrefixVMInstantiator newInstance(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      ChoosePhonePrefixStateMergerImpl stateMerger,
      ChoosePhonePrefixMessageProcessorImpl messageProcessor) {
    // The instantiator receives the concrete ChoosePhonePrefixStateMergerImpl and
    // ChoosePhonePrefixMessageProcessorImpl classes, not the AsyncStateMerger and
    // ChoosePhonePrefixMessageProcessor types that ChoosePhonePrefixVM_Factory injects.
    return new ChoosePhonePrefixVM.ChoosePhonePrefixVMInstantiator(itemViewModelFactoriesProvider, stateMerger, messageProcessor);
  }
}
