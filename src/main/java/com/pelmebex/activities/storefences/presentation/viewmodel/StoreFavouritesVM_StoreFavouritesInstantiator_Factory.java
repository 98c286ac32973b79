/*
 * Supplies the nested StoreFavouritesVM.StoreFavouritesInstantiator to Dagger from providers for
 * the activity, the item view-model factory, the state merger and the message processor. get
 * resolves all four and passes them, in constructor order, to newInstance, which builds the
 * instantiator. Reordering the instantiator's constructor parameters requires matching changes
 * throughout this class.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StoreFavouritesVM_StoreFavouritesInstantiator_Factory implements Factory<StoreFavouritesVM.StoreFavouritesInstantiator> {
  /**
   * The activity comes from a provider like any other dependency, so which BaseActivity the
   * instantiator receives depends on the binding that supplies it.
   */
  private final Provider<BaseActivity> activityProvider;

  private final Provider<FavouriteItemVMFactory> itemFactoryProvider;

  private final Provider<StoreFavouritesStateMergerImpl> stateMergerProvider;

  private final Provider<StoreFavouritesMessageProcessorImpl> messageProcessorProvider;

  public StoreFavouritesVM_StoreFavouritesInstantiator_Factory(
      Provider<BaseActivity> activityProvider,
      Provider<FavouriteItemVMFactory> itemFactoryProvider,
      Provider<StoreFavouritesStateMergerImpl> stateMergerProvider,
      Provider<StoreFavouritesMessageProcessorImpl> messageProcessorProvider) {
    this.activityProvider = activityProvider;
    this.itemFactoryProvider = itemFactoryProvider;
    this.stateMergerProvider = stateMergerProvider;
    this.messageProcessorProvider = messageProcessorProvider;
  }

  @Override
  public StoreFavouritesVM.StoreFavouritesInstantiator get() {
    // A new instantiator is built on every call, and each provider is asked again; two calls, for
    // example, resolve each of the four providers twice.
    return newInstance(activityProvider.get(), itemFactoryProvider.get(), stateMergerProvider.get(), messageProcessorProvider.get());
  }

  public static StoreFavouritesVM_StoreFavouritesInstantiator_Factory create(
      Provider<BaseActivity> activityProvider,
      Provider<FavouriteItemVMFactory> itemFactoryProvider,
      Provider<StoreFavouritesStateMergerImpl> stateMergerProvider,
      Provider<StoreFavouritesMessageProcessorImpl> messageProcessorProvider) {
    return new StoreFavouritesVM_StoreFavouritesInstantiator_Factory(activityProvider, itemFactoryProvider, stateMergerProvider, messageProcessorProvider);
  }

  public static StoreFavouritesVM.StoreFavouritesInstantiator newInstance(BaseActivity activity,
      FavouriteItemVMFactory itemFactory, StoreFavouritesStateMergerImpl stateMerger,
      StoreFavouritesMessageProcessorImpl messageProcessor) {
    return new StoreFavouritesVM.StoreFavouritesInstantiator(activity, itemFactory, stateMerger, messageProcessor);
  }
}
