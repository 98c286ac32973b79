/*
 * Sets the dependency fields of an existing NotifyMeBottomSheetDialogFragment. injectMembers
 * resolves five providers and writes each value into the instance. The navigation redirect support
 * goes through BaseDialogFragment_MembersInjector, and the other four go through this class's
 * static setters. Those setters assign the fragment's fields directly, so the fields must be
 * accessible from this package.
 */
package com.pelmebex.activities.client.notifyme.presentation;

import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.presentation.fragments.BaseDialogFragment_MembersInjector;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyMeBottomSheetDialogFragment_MembersInjector implements MembersInjector<NotifyMeBottomSheetDialogFragment> {
  /**
   * There is one provider per injected member, and none is resolved until injectMembers runs.
   */
  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<GetUrlUseCase> getUrlUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  public NotifyMeBottomSheetDialogFragment_MembersInjector(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider, Provider<Navigator> navigatorProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.getUrlUseCaseProvider = getUrlUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
  }

  /**
   * Returns a new injector, typed as the MembersInjector interface, that holds the given
   * providers.
   */
  public static MembersInjector<NotifyMeBottomSheetDialogFragment> create(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider, Provider<Navigator> navigatorProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    return new NotifyMeBottomSheetDialogFragment_MembersInjector(navigationRedirectSupportProvider, getUrlUseCaseProvider, navigatorProvider, featureSwitchProvider, webViewURLUtilsProvider);
  }

  @Override
  public void injectMembers(NotifyMeBottomSheetDialogFragment instance) {
    // The inherited field is set first, through the base class's injector, and the fragment's own
    // fields follow in declaration order.
    BaseDialogFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    // Every provider is resolved on each injectMembers call, so injecting the same fragment twice
    // asks the providers again and overwrites the fields.
    injectGetUrlUseCase(instance, getUrlUseCaseProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
  }

  /**
   * The static setters let one field be set without resolving the other providers, and a null
   * argument is stored as it is.
   */
  public static void injectGetUrlUseCase(NotifyMeBottomSheetDialogFragment instance,
      GetUrlUseCase getUrlUseCase) {
    instance.getUrlUseCase = getUrlUseCase;
  }

  public static void injectNavigator(NotifyMeBottomSheetDialogFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFeatureSwitch(NotifyMeBottomSheetDialogFragment instance,
      FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  public static void injectWebViewURLUtils(NotifyMeBottomSheetDialogFragment instance,
      WebViewURLUtils webViewURLUtils) {
    instance.webViewURLUtils = webViewURLUtils;
  }
}
