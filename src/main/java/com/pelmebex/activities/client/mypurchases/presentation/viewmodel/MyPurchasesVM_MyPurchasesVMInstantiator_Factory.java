/*
 * Builds MyPurchasesVM.MyPurchasesVMInstantiator for Dagger from six providers. The constructor or
 * create() only stores the providers. Each get() asks every provider for one value, in a fixed
 * order, and passes the values to newInstance, which calls the instantiator's constructor. Nothing
 * is cached, so whether two instantiators share a dependency depends only on the providers handed
 * in. newInstance can also be called directly with values that are already resolved.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl.MyPurchasesMessageProcessorImpl;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl.MyPurchasesStateMergerImpl;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationVM;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract by holding providers rather than a built object, so every
 * get() constructs a new instantiator.
 */
public final class MyPurchasesVM_MyPurchasesVMInstantiator_Factory implements Factory<MyPurchasesVM.MyPurchasesVMInstantiator> {
  /**
   * Providers are kept instead of values so that each dependency is resolved when get() runs, not
   * when the factory is built.
   */
  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<MyPurchasesStateMergerImpl> stateMergerProvider;

  private final Provider<MyPurchasesMessageProcessorImpl> messageProcessorProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyPurchasesRecommendationVM> recommendationVMProvider;

  /**
   * The argument order here must match create() and newInstance(). The providers are stored as
   * given, with no null checks.
   */
  public MyPurchasesVM_MyPurchasesVMInstantiator_Factory(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<MyPurchasesStateMergerImpl> stateMergerProvider,
      Provider<MyPurchasesMessageProcessorImpl> messageProcessorProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPurchasesRecommendationVM> recommendationVMProvider) {
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.stateMergerProvider = stateMergerProvider;
    this.messageProcessorProvider = messageProcessorProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.recommendationVMProvider = recommendationVMProvider;
  }

  @Override
  public MyPurchasesVM.MyPurchasesVMInstantiator get() {
    // Each provider is queried exactly once per instantiator, in parameter order. If any provider
    // throws, newInstance is never reached and no instantiator is built.
    return newInstance(itemViewModelFactoriesProvider.get(), stateMergerProvider.get(),
        messageProcessorProvider.get(), targetDestinationHelperProvider.get(),
        userRepositoryProvider.get(), recommendationVMProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on each call, unlike the
   * no-argument factories, which hand out one shared holder instance.
   */
  public static MyPurchasesVM_MyPurchasesVMInstantiator_Factory create(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<MyPurchasesStateMergerImpl> stateMergerProvider,
      Provider<MyPurchasesMessageProcessorImpl> messageProcessorProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPurchasesRecommendationVM> recommendationVMProvider) {
    return new MyPurchasesVM_MyPurchasesVMInstantiator_Factory(itemViewModelFactoriesProvider,
        stateMergerProvider, messageProcessorProvider, targetDestinationHelperProvider,
        userRepositoryProvider, recommendationVMProvider);
  }

  /**
   * Takes resolved values instead of providers, so the instantiator can be built with no Provider
   * involved. The parameter order mirrors the instantiator's constructor.
   */
  public static MyPurchasesVM.MyPurchasesVMInstantiator newInstance(
      ItemViewModelFactories itemViewModelFactories, MyPurchasesStateMergerImpl stateMerger,
      MyPurchasesMessageProcessorImpl messageProcessor,
      TargetDestinationHelper targetDestinationHelper, UserRepository userRepository,
      MyPurchasesRecommendationVM recommendationVM) {
    return new MyPurchasesVM.MyPurchasesVMInstantiator(itemViewModelFactories, stateMerger,
        messageProcessor, targetDestinationHelper, userRepository, recommendationVM);
  }
}
