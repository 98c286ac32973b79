/*
 * Fills a VisualSearchFragment's fields from five providers under Dagger's MembersInjector
 * contract. The constructor only stores the providers. injectMembers first gives the in-app
 * messaging instance and the navigation redirect support to the base fragment's setters. It then
 * gives the view model, toolbar view model and analytics to this class's static setters, which
 * write the fragment's fields directly.
 */
package com.pelmebex.activities.visualsearch.presentation;

import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.activities.visualsearch.analytic.VisualSearchAnalytics;
import com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSearchVM;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisualSearchFragment_MembersInjector implements MembersInjector<VisualSearchFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<VisualSearchVM> modelProvider;

  private final Provider<ToolbarVM> toolbarVMProvider;

  private final Provider<VisualSearchAnalytics> visualSearchAnalyticsProvider;

  public VisualSearchFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<VisualSearchVM> modelProvider, Provider<ToolbarVM> toolbarVMProvider,
      Provider<VisualSearchAnalytics> visualSearchAnalyticsProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.modelProvider = modelProvider;
    this.toolbarVMProvider = toolbarVMProvider;
    this.visualSearchAnalyticsProvider = visualSearchAnalyticsProvider;
  }

  /**
   * Forwards the five providers unchanged and in the same order to the constructor.
   */
  public static MembersInjector<VisualSearchFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<VisualSearchVM> modelProvider, Provider<ToolbarVM> toolbarVMProvider,
      Provider<VisualSearchAnalytics> visualSearchAnalyticsProvider) {
    return new VisualSearchFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, modelProvider, toolbarVMProvider, visualSearchAnalyticsProvider);
  }

  @Override
  public void injectMembers(VisualSearchFragment instance) {
    // Each provider is called once per injection, in the order written. If one throws, the fields
    // assigned before it remain set.
    BaseFragment_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectModel(instance, modelProvider.get());
    injectToolbarVM(instance, toolbarVMProvider.get());
    injectVisualSearchAnalytics(instance, visualSearchAnalyticsProvider.get());
  }

  /**
   * Direct field writes mean model, toolbarVM and visualSearchAnalytics cannot be private. A null
   * argument is stored as is.
   */
  public static void injectModel(VisualSearchFragment instance, VisualSearchVM model) {
    instance.model = model;
  }

  public static void injectToolbarVM(VisualSearchFragment instance, ToolbarVM toolbarVM) {
    instance.toolbarVM = toolbarVM;
  }

  public static void injectVisualSearchAnalytics(VisualSearchFragment instance,
      VisualSearchAnalytics visualSearchAnalytics) {
    instance.visualSearchAnalytics = visualSearchAnalytics;
  }
}
