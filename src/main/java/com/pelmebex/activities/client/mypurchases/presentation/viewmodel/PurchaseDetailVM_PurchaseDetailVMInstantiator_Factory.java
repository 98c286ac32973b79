/*
 * Builds PurchaseDetailVM.PurchaseDetailVMInstantiator objects from a BaseActivity, the concrete
 * state merger and message processor implementations, and an OrderItemVMFactory. The four
 * providers are stored at construction. get resolves them on each call, and newInstance forwards
 * the results to the nested class's constructor.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl.PurchaseDetailMessageProcessorImpl;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl.PurchaseDetailStateMergerImpl;
import com.pelmebex.activities.presentation.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseDetailVM_PurchaseDetailVMInstantiator_Factory implements Factory<PurchaseDetailVM.PurchaseDetailVMInstantiator> {
  private final Provider<BaseActivity> baseActivityProvider;

  /**
   * These providers are typed on the concrete PurchaseDetailStateMergerImpl and
   * PurchaseDetailMessageProcessorImpl classes, so the object graph must offer bindings for
   * exactly those classes.
   */
  private final Provider<PurchaseDetailStateMergerImpl> stateMergerProvider;

  private final Provider<PurchaseDetailMessageProcessorImpl> messageProcessorProvider;

  private final Provider<OrderItemVMFactory> itemFactoryProvider;

  public PurchaseDetailVM_PurchaseDetailVMInstantiator_Factory(
      Provider<BaseActivity> baseActivityProvider,
      Provider<PurchaseDetailStateMergerImpl> stateMergerProvider,
      Provider<PurchaseDetailMessageProcessorImpl> messageProcessorProvider,
      Provider<OrderItemVMFactory> itemFactoryProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.stateMergerProvider = stateMergerProvider;
    this.messageProcessorProvider = messageProcessorProvider;
    this.itemFactoryProvider = itemFactoryProvider;
  }

  /**
   * Each call resolves the activity, merger, processor and item factory once and returns a new
   * instantiator. If the item factory provider is OrderItemVMFactory_Factory, this call also
   * resolves that factory's seven dependencies.
   */
  @Override
  public PurchaseDetailVM.PurchaseDetailVMInstantiator get() {
    return newInstance(baseActivityProvider.get(), stateMergerProvider.get(), messageProcessorProvider.get(), itemFactoryProvider.get());
  }

  public static PurchaseDetailVM_PurchaseDetailVMInstantiator_Factory create(
      Provider<BaseActivity> baseActivityProvider,
      Provider<PurchaseDetailStateMergerImpl> stateMergerProvider,
      Provider<PurchaseDetailMessageProcessorImpl> messageProcessorProvider,
      Provider<OrderItemVMFactory> itemFactoryProvider) {
    return new PurchaseDetailVM_PurchaseDetailVMInstantiator_Factory(baseActivityProvider, stateMergerProvider, messageProcessorProvider, itemFactoryProvider);
  }

  public static PurchaseDetailVM.PurchaseDetailVMInstantiator newInstance(
      BaseActivity baseActivity, PurchaseDetailStateMergerImpl stateMerger,
      PurchaseDetailMessageProcessorImpl messageProcessor, OrderItemVMFactory itemFactory) {
    return new PurchaseDetailVM.PurchaseDetailVMInstantiator(baseActivity, stateMerger, messageProcessor, itemFactory);
  }
}
