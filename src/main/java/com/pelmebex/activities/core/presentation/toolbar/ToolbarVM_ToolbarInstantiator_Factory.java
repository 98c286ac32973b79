/*
 * Builds ToolbarVM.ToolbarInstantiator objects the same way ToolbarVM_Factory builds ToolbarVM,
 * but with an optional edit-hint source and a different parameter order. Each get() call queries
 * eight providers eagerly and wraps the ShopChooserVM provider in a Lazy. It passes the
 * VisualSearchOpenFlowHelper provider through unresolved and constructs a new instance. Fields are
 * written once in the constructor and never changed, so one factory can serve many get() calls.
 */
package com.pelmebex.activities.core.presentation.toolbar;

import com.google.common.base.Optional;
import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.core.analytic.AnalyticHelpersFactory;
import com.pelmebex.activities.core.featureswitch.FeatureSwitch;
import com.pelmebex.activities.core.navigator.TargetDestinationHelper;
import com.pelmebex.activities.core.presentation.formatter.TextFormatter;
import com.pelmebex.activities.inspiration.product.navigation.BarcodeDestinations;
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM;
import com.pelmebex.activities.presentation.home.InteractionBlocker;
import com.pelmebex.activities.visualsearch.presentation.VisualSearchOpenFlowHelper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarVM_ToolbarInstantiator_Factory implements Factory<ToolbarVM.ToolbarInstantiator> {
  private final Provider<AnalyticHelpersFactory> analyticFactoryProvider;

  private final Provider<BarcodeDestinations> barcodeDestinationsProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InteractionBlocker> interactionBlockerProvider;

  /**
   * The provider is never called here, only wrapped into the Lazy parameter providedShopChooserVM.
   */
  private final Provider<ShopChooserVM> providedShopChooserVMProvider;

  /**
   * Supplies a Guava Optional, so an absent value can reach the instantiator in place of an
   * EditHintProvider. The Optional is passed on as-is, without being unwrapped.
   */
  private final Provider<Optional<EditHintProvider>> editHintProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<VisualSearchOpenFlowHelper> visualSearchOpenFlowHelperProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public ToolbarVM_ToolbarInstantiator_Factory(
      Provider<AnalyticHelpersFactory> analyticFactoryProvider,
      Provider<BarcodeDestinations> barcodeDestinationsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InteractionBlocker> interactionBlockerProvider,
      Provider<ShopChooserVM> providedShopChooserVMProvider,
      Provider<Optional<EditHintProvider>> editHintProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<VisualSearchOpenFlowHelper> visualSearchOpenFlowHelperProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<TextFormatter> textFormatterProvider) {
    this.analyticFactoryProvider = analyticFactoryProvider;
    this.barcodeDestinationsProvider = barcodeDestinationsProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.interactionBlockerProvider = interactionBlockerProvider;
    this.providedShopChooserVMProvider = providedShopChooserVMProvider;
    this.editHintProvider = editHintProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.visualSearchOpenFlowHelperProvider = visualSearchOpenFlowHelperProvider;
    this.configRepoProvider = configRepoProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public ToolbarVM.ToolbarInstantiator get() {
    // The argument order here follows this class's own newInstance, with TargetDestinationHelper
    // third and InteractionBlocker fourth, which differs from ToolbarVM_Factory. Each provider's
    // get() runs left to right before the constructor. DoubleCheck.lazy defers the ShopChooserVM
    // and then caches it per instantiator.
    return newInstance(analyticFactoryProvider.get(), barcodeDestinationsProvider.get(), targetDestinationHelperProvider.get(), interactionBlockerProvider.get(), DoubleCheck.lazy(providedShopChooserVMProvider), editHintProvider.get(), featureSwitchProvider.get(), visualSearchOpenFlowHelperProvider, configRepoProvider.get(), textFormatterProvider.get());
  }

  public static ToolbarVM_ToolbarInstantiator_Factory create(
      Provider<AnalyticHelpersFactory> analyticFactoryProvider,
      Provider<BarcodeDestinations> barcodeDestinationsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InteractionBlocker> interactionBlockerProvider,
      Provider<ShopChooserVM> providedShopChooserVMProvider,
      Provider<Optional<EditHintProvider>> editHintProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<VisualSearchOpenFlowHelper> visualSearchOpenFlowHelperProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<TextFormatter> textFormatterProvider) {
    return new ToolbarVM_ToolbarInstantiator_Factory(analyticFactoryProvider, barcodeDestinationsProvider, targetDestinationHelperProvider, interactionBlockerProvider, providedShopChooserVMProvider, editHintProvider, featureSwitchProvider, visualSearchOpenFlowHelperProvider, configRepoProvider, textFormatterProvider);
  }

  /**
   * Every parameter has a distinct type, so reordering to follow a changed constructor is checked
   * by the compiler. The Optional and Lazy wrappers and the raw VisualSearchOpenFlowHelper
   * provider are the exact types this call hands to the ToolbarInstantiator constructor, so they
   * must stay as they are.
   */
  public static ToolbarVM.ToolbarInstantiator newInstance(AnalyticHelpersFactory analyticFactory,
      BarcodeDestinations barcodeDestinations,
      TargetDestinationHelper targetDestinationHelper, InteractionBlocker interactionBlocker,
      Lazy<ShopChooserVM> providedShopChooserVM,
      Optional<EditHintProvider> editHintProvider, FeatureSwitch featureSwitch,
      Provider<VisualSearchOpenFlowHelper> visualSearchOpenFlowHelperProvider, ConfigRepo configRepo,
      TextFormatter textFormatter) {
    return new ToolbarVM.ToolbarInstantiator(analyticFactory, barcodeDestinations, targetDestinationHelper, interactionBlocker, providedShopChooserVM, editHintProvider, featureSwitch, visualSearchOpenFlowHelperProvider, configRepo, textFormatter);
  }
}
