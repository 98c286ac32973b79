/*
 * Fills the injectable fields of a CheckoutIdentificationDialogFragment from five providers.
 * injectMembers first sets navigation redirect support through the base dialog fragment's
 * injector, then sets four fragment fields through static helpers. The URL utils and destination
 * helper fields receive the Provider itself, so they are resolved only when the fragment calls
 * get(). The navigator and feature switch are resolved once, during injection.
 */
package com.pelmebex.activities.checkoutidentification.presentation;

import com.pelmebex.activities.presentation.fragments.BaseDialogFragment_MembersInjector;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutIdentificationDialogFragment_MembersInjector implements MembersInjector<CheckoutIdentificationDialogFragment> {
  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<WebViewURLUtils> webViewUrlsUtilsProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CheckoutIdentificationDialogFragment_MembersInjector(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<WebViewURLUtils> webViewUrlsUtilsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<Navigator> navigatorProvider, Provider<FeatureSwitch> featureSwitchProvider) {
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.webViewUrlsUtilsProvider = webViewUrlsUtilsProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  public static MembersInjector<CheckoutIdentificationDialogFragment> create(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<WebViewURLUtils> webViewUrlsUtilsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<Navigator> navigatorProvider, Provider<FeatureSwitch> featureSwitchProvider) {
    return new CheckoutIdentificationDialogFragment_MembersInjector(navigationRedirectSupportProvider, webViewUrlsUtilsProvider, targetDestinationHelperProvider, navigatorProvider, featureSwitchProvider);
  }

  @Override
  public void injectMembers(CheckoutIdentificationDialogFragment instance) {
    // Redirect support is a member of the base dialog fragment, so it is set through that class's
    // injector rather than a helper here.
    BaseDialogFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    // Passes the provider rather than a value; each get() the fragment makes may return a new
    // WebViewURLUtils unless that binding is scoped.
    injectWebViewUrlsUtils(instance, webViewUrlsUtilsProvider);
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider);
    // Resolved now, so the fragment keeps whichever Navigator and FeatureSwitch exist at injection
    // time for its whole life.
    injectNavigator(instance, navigatorProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
  }

  /**
   * Static setters write the fragment's fields directly, so one field can be set without building
   * the whole injector.
   */
  public static void injectWebViewUrlsUtils(CheckoutIdentificationDialogFragment instance,
      Provider<WebViewURLUtils> webViewUrlsUtils) {
    instance.webViewUrlsUtils = webViewUrlsUtils;
  }

  public static void injectTargetDestinationHelper(CheckoutIdentificationDialogFragment instance,
      Provider<TargetDestinationHelper> targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectNavigator(CheckoutIdentificationDialogFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFeatureSwitch(CheckoutIdentificationDialogFragment instance,
      FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
