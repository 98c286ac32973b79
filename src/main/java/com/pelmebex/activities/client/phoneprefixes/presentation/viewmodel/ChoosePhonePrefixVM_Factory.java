/*
 * Builds ChoosePhonePrefixVM objects by resolving three providers on every get() and passing the
 * results to the view model's constructor through newInstance. Unlike the instantiator's factory,
 * it resolves the item view-model factories eagerly. It depends on the abstract state merger and
 * message processor types, so the bindings chosen for those types decide which implementations the
 * view model gets.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel;

import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.core.presenters.async.AsyncStateMerger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePhonePrefixVM_Factory implements Factory<ChoosePhonePrefixVM> {
  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  /**
   * The lower-bounded wildcard accepts a merger for ChoosePhonePrefixCommand or any supertype of
   * it, as long as it produces ChoosePhonePrefixLogicalState.
   */
  private final Provider<AsyncStateMerger<? super ChoosePhonePrefixCommand, ChoosePhonePrefixLogicalState>> stateMergerProvider;

  private final Provider<ChoosePhonePrefixMessageProcessor> messageProcessorProvider;

  public ChoosePhonePrefixVM_Factory(Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<AsyncStateMerger<? super ChoosePhonePrefixCommand, ChoosePhonePrefixLogicalState>> stateMergerProvider,
      Provider<ChoosePhonePrefixMessageProcessor> messageProcessorProvider) {
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.stateMergerProvider = stateMergerProvider;
    this.messageProcessorProvider = messageProcessorProvider;
  }

  @Override
  public ChoosePhonePrefixVM get() {
    // A fresh set of dependencies is requested per call; whether they are shared instances depends
    // on the providers' scopes.
    return newInstance(itemViewModelFactoriesProvider.get(), stateMergerProvider.get(), messageProcessorProvider.get());
  }

  public static ChoosePhonePrefixVM_Factory create(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<AsyncStateMerger<? super ChoosePhonePrefixCommand, ChoosePhonePrefixLogicalState>> stateMergerProvider,
      Provider<ChoosePhonePrefixMessageProcessor> messageProcessorProvider) {
    return new ChoosePhonePrefixVM_Factory(itemViewModelFactoriesProvider, stateMergerProvider, messageProcessorProvider);
  }

  public static ChoosePhonePrefixVM newInstance(ItemViewModelFactories itemViewModelFactories,
      AsyncStateMerger<? super ChoosePhonePrefixCommand, ChoosePhonePrefixLogicalState> stateMerger,
      ChoosePhonePrefixMessageProcessor messageProcessor) {
    return new ChoosePhonePrefixVM(itemViewModelFactories, stateMerger, messageProcessor);
  }
}
