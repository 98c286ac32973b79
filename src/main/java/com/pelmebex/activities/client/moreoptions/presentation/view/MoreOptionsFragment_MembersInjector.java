/*
 * Fills a MoreOptionsFragment with its redirect support, view model factory, destination helper,
 * text formatter and analytics helper, each taken from a provider stored when the injector is
 * built. A component can call injectMembers to fill the whole set, or call a static setter to fill
 * one field at a time.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view;

import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills five fields of MoreOptionsFragment. The first comes through BaseFragment's injector, not
 * the bottom-sheet base used by the selector and loyalty fragments.
 */
public final class MoreOptionsFragment_MembersInjector implements MembersInjector<MoreOptionsFragment> {
  /**
   * Named navigationRedirectSupportProvider here, while the bottom-sheet injectors name the
   * provider of the same type redirectSupportProvider. Only the names differ.
   */
  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  /**
   * Backs the fragment's analytics field with an AnalyticsHelper, not with the tracker-based
   * analytics classes that the other factories build.
   */
  private final Provider<AnalyticsHelper> analyticsProvider;

  public MoreOptionsFragment_MembersInjector(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<AnalyticsHelper> analyticsProvider) {
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a new injector on each call. Nothing is cached, so two calls with the same providers
   * give two separate but equivalent injectors.
   */
  public static MembersInjector<MoreOptionsFragment> create(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<AnalyticsHelper> analyticsProvider) {
    return new MoreOptionsFragment_MembersInjector(navigationRedirectSupportProvider, viewModelFactoryProvider, targetDestinationHelperProvider, textFormatterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MoreOptionsFragment instance) {
    // The base-class field goes first, then the fragment's own four. If any provider's get()
    // throws, the fields after it are left unset.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    // viewModelFactoryProvider.get() runs only after the redirect support is already stored on the
    // instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(MoreOptionsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment needs viewModelFactory to be visible in this package. The value is not
    // checked.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTargetDestinationHelper(MoreOptionsFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    // Stores the helper as given, replacing any value already in the field.
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectTextFormatter(MoreOptionsFragment instance, TextFormatter textFormatter) {
    // Overwrites any formatter already set, so calling this after injectMembers replaces the
    // injected one.
    instance.textFormatter = textFormatter;
  }

  public static void injectAnalytics(MoreOptionsFragment instance, AnalyticsHelper analytics) {
    // Same direct write as the other setters; the fragment holds the AnalyticsHelper under the
    // field name analytics.
    instance.analytics = analytics;
  }
}
