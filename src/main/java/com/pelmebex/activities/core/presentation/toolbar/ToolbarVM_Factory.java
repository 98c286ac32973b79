/*
 * Wires a ToolbarVM from ten dependency providers. The constructor and create only store the
 * providers and request nothing. Each get() call resolves eight of them at once, in argument
 * order, then calls the constructor through newInstance, so every call builds a new view model.
 * ShopChooserVM is wrapped in a Lazy, so it is not built until the view model asks for it.
 * VisualSearchOpenFlowHelper is passed as the raw provider, which leaves the view model to decide
 * when, and how often, to fetch one.
 */
package com.pelmebex.activities.core.presentation.toolbar;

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

public final class ToolbarVM_Factory implements Factory<ToolbarVM> {
  private final Provider<AnalyticHelpersFactory> analyticFactoryProvider;

  private final Provider<BarcodeDestinations> barcodeDestinationsProvider;

  private final Provider<InteractionBlocker> interactionBlockerProvider;

  private final Provider<ShopChooserVM> shopChooserVMProvider;

  /**
   * Holds a Provider of EditHintProvider. get() unwraps it once per view model, so each ToolbarVM
   * keeps the EditHintProvider obtained at that moment.
   */
  private final Provider<EditHintProvider> editHintProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<VisualSearchOpenFlowHelper> visualSearchOpenFlowHelperProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public ToolbarVM_Factory(Provider<AnalyticHelpersFactory> analyticFactoryProvider,
      Provider<BarcodeDestinations> barcodeDestinationsProvider,
      Provider<InteractionBlocker> interactionBlockerProvider,
      Provider<ShopChooserVM> shopChooserVMProvider,
      Provider<EditHintProvider> editHintProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<VisualSearchOpenFlowHelper> visualSearchOpenFlowHelperProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<TextFormatter> textFormatterProvider) {
    this.analyticFactoryProvider = analyticFactoryProvider;
    this.barcodeDestinationsProvider = barcodeDestinationsProvider;
    this.interactionBlockerProvider = interactionBlockerProvider;
    this.shopChooserVMProvider = shopChooserVMProvider;
    this.editHintProvider = editHintProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.visualSearchOpenFlowHelperProvider = visualSearchOpenFlowHelperProvider;
    this.configRepoProvider = configRepoProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public ToolbarVM get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order. A
    // provider that throws stops construction before any ToolbarVM exists. DoubleCheck.lazy makes
    // a fresh Lazy per call that builds the ShopChooserVM on its first get() and then returns that
    // same object, so repeated access from one view model does not rebuild it.
    return newInstance(analyticFactoryProvider.get(), barcodeDestinationsProvider.get(), interactionBlockerProvider.get(), DoubleCheck.lazy(shopChooserVMProvider), editHintProvider.get(), targetDestinationHelperProvider.get(), featureSwitchProvider.get(), visualSearchOpenFlowHelperProvider, configRepoProvider.get(), textFormatterProvider.get());
  }

  public static ToolbarVM_Factory create(Provider<AnalyticHelpersFactory> analyticFactoryProvider,
      Provider<BarcodeDestinations> barcodeDestinationsProvider,
      Provider<InteractionBlocker> interactionBlockerProvider,
      Provider<ShopChooserVM> shopChooserVMProvider,
      Provider<EditHintProvider> editHintProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<VisualSearchOpenFlowHelper> visualSearchOpenFlowHelperProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<TextFormatter> textFormatterProvider) {
    return new ToolbarVM_Factory(analyticFactoryProvider, barcodeDestinationsProvider, interactionBlockerProvider, shopChooserVMProvider, editHintProvider, targetDestinationHelperProvider, featureSwitchProvider, visualSearchOpenFlowHelperProvider, configRepoProvider, textFormatterProvider);
  }

  /**
   * The parameter order must match the ToolbarVM constructor. All ten parameter types differ, so a
   * misordered call fails to compile rather than silently swapping dependencies. When adding a
   * dependency, keep get() and create in the same order.
   */
  public static ToolbarVM newInstance(AnalyticHelpersFactory analyticFactory,
      BarcodeDestinations barcodeDestinations, InteractionBlocker interactionBlocker,
      Lazy<ShopChooserVM> shopChooserVMLazy, EditHintProvider editHintProvider,
      TargetDestinationHelper targetDestinationHelper, FeatureSwitch featureSwitch,
      Provider<VisualSearchOpenFlowHelper> visualSearchOpenFlowHelperProvider, ConfigRepo configRepo,
      TextFormatter textFormatter) {
    return new ToolbarVM(analyticFactory, barcodeDestinations, interactionBlocker, shopChooserVMLazy, editHintProvider, targetDestinationHelper, featureSwitch, visualSearchOpenFlowHelperProvider, configRepo, textFormatter);
  }
}
