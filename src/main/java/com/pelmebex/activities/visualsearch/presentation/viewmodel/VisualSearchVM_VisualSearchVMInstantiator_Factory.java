/*
 * Builds VisualSearchVM.VisualSearchVMInstantiator objects for Dagger from nine providers. The
 * constructor and create only store the providers, and get() resolves them and forwards the
 * results to the static newInstance, which calls the instantiator's constructor. Most dependencies
 * are resolved on each get() call. The toolbar and shop chooser view models are wrapped as Lazy
 * values, and the open-flow helper is passed as the provider itself, so those three are obtained
 * only when the instantiator asks for them.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel;

import com.pelmebex.activities.presentation.BaseActivity;
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.visualsearch.analytic.VisualSearchAnalytics;
import com.pelmebex.activities.visualsearch.domain.usecase.GetVisuallySimilarItemsUseCase;
import com.pelmebex.activities.visualsearch.presentation.VisualSearchOpenFlowHelper;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisualSearchVM_VisualSearchVMInstantiator_Factory implements Factory<VisualSearchVM.VisualSearchVMInstantiator> {
  private final Provider<GetVisuallySimilarItemsUseCase> useCaseProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  /**
   * get() wraps this provider in a Lazy instead of calling it, so building an instantiator creates
   * no ToolbarVM.
   */
  private final Provider<ToolbarVM> toolbarVMLazyProvider;

  /**
   * Wrapped the same way as the toolbar provider, so no ShopChooserVM is requested until the Lazy
   * is first read.
   */
  private final Provider<ShopChooserVM> shopChooserVMLazyProvider;

  /**
   * This provider is never resolved here. get() passes it on unchanged, so every call on it inside
   * the instantiator is a separate request to Dagger.
   */
  private final Provider<VisualSearchOpenFlowHelper> visualSearchOpenFlowHelperProvider;

  private final Provider<VisualSearchAnalytics> visualSearchAnalyticsProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public VisualSearchVM_VisualSearchVMInstantiator_Factory(
      Provider<GetVisuallySimilarItemsUseCase> useCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<ToolbarVM> toolbarVMLazyProvider, Provider<ShopChooserVM> shopChooserVMLazyProvider,
      Provider<VisualSearchOpenFlowHelper> visualSearchOpenFlowHelperProvider,
      Provider<VisualSearchAnalytics> visualSearchAnalyticsProvider,
      Provider<BaseActivity> baseActivityProvider, Provider<TextFormatter> textFormatterProvider) {
    this.useCaseProvider = useCaseProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.toolbarVMLazyProvider = toolbarVMLazyProvider;
    this.shopChooserVMLazyProvider = shopChooserVMLazyProvider;
    this.visualSearchOpenFlowHelperProvider = visualSearchOpenFlowHelperProvider;
    this.visualSearchAnalyticsProvider = visualSearchAnalyticsProvider;
    this.baseActivityProvider = baseActivityProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public VisualSearchVM.VisualSearchVMInstantiator get() {
    // Each call resolves the six eagerly passed dependencies again and creates fresh Lazy
    // wrappers. DoubleCheck.lazy makes each wrapper call its provider at most once and then return
    // the cached value. Each wrapper keeps its own cache, so whether two instantiators share a
    // ToolbarVM or ShopChooserVM depends only on how those bindings are scoped.
    return newInstance(useCaseProvider.get(), targetDestinationHelperProvider.get(), itemViewModelFactoriesProvider.get(), DoubleCheck.lazy(toolbarVMLazyProvider), DoubleCheck.lazy(shopChooserVMLazyProvider), visualSearchOpenFlowHelperProvider, visualSearchAnalyticsProvider.get(), baseActivityProvider.get(), textFormatterProvider.get());
  }

  /**
   * Static entry point equal to the constructor, so Dagger's wiring can obtain a factory without
   * calling new. The argument order matches the fields.
   */
  public static VisualSearchVM_VisualSearchVMInstantiator_Factory create(
      Provider<GetVisuallySimilarItemsUseCase> useCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<ToolbarVM> toolbarVMLazyProvider, Provider<ShopChooserVM> shopChooserVMLazyProvider,
      Provider<VisualSearchOpenFlowHelper> visualSearchOpenFlowHelperProvider,
      Provider<VisualSearchAnalytics> visualSearchAnalyticsProvider,
      Provider<BaseActivity> baseActivityProvider, Provider<TextFormatter> textFormatterProvider) {
    return new VisualSearchVM_VisualSearchVMInstantiator_Factory(useCaseProvider, targetDestinationHelperProvider, itemViewModelFactoriesProvider, toolbarVMLazyProvider, shopChooserVMLazyProvider, visualSearchOpenFlowHelperProvider, visualSearchAnalyticsProvider, baseActivityProvider, textFormatterProvider);
  }

  /**
   * Lets callers that already hold resolved values build an instantiator directly, without the
   * providers. The parameter order must stay aligned with the instantiator's constructor, because
   * the arguments are forwarded in the same order.
   */
  public static VisualSearchVM.VisualSearchVMInstantiator newInstance(
      GetVisuallySimilarItemsUseCase useCase, TargetDestinationHelper targetDestinationHelper,
      ItemViewModelFactories itemViewModelFactories, Lazy<ToolbarVM> toolbarVMLazy,
      Lazy<ShopChooserVM> shopChooserVMLazy,
      Provider<VisualSearchOpenFlowHelper> visualSearchOpenFlowHelperProvider,
      VisualSearchAnalytics visualSearchAnalytics, BaseActivity baseActivity,
      TextFormatter textFormatter) {
    return new VisualSearchVM.VisualSearchVMInstantiator(useCase, targetDestinationHelper, itemViewModelFactories, toolbarVMLazy, shopChooserVMLazy, visualSearchOpenFlowHelperProvider, visualSearchAnalytics, baseActivity, textFormatter);
  }
}
