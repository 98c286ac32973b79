/*
 * Fills the injected fields of a MenuBottomSheetDialogFragment. injectMembers first sets the
 * redirect support through the base bottom-sheet fragment's injector. It then writes the view
 * model factory and the home analytics straight into the fragment's fields, taking one value from
 * each of the three providers passed to create. The static inject methods let each field be set on
 * its own.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation.views;

import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.pelmebex.activities.presentation.home.HomeAnalytics;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuBottomSheetDialogFragment_MembersInjector implements MembersInjector<MenuBottomSheetDialogFragment> {
  private final Provider<NavigationRedirectSupport> redirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HomeAnalytics> homeAnalyticsProvider;

  public MenuBottomSheetDialogFragment_MembersInjector(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider) {
    this.redirectSupportProvider = redirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.homeAnalyticsProvider = homeAnalyticsProvider;
  }

  public static MembersInjector<MenuBottomSheetDialogFragment> create(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider) {
    return new MenuBottomSheetDialogFragment_MembersInjector(redirectSupportProvider, viewModelFactoryProvider, homeAnalyticsProvider);
  }

  @Override
  public void injectMembers(MenuBottomSheetDialogFragment instance) {
    // The inherited redirect support is set by the base fragment's injector because that field
    // belongs to the base class; the next two lines set the fields declared on this fragment.
    BaseBottomSheetDialogFragment_MembersInjector.injectRedirectSupport(instance, redirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHomeAnalytics(instance, homeAnalyticsProvider.get());
  }

  /**
   * This is a plain field assignment, so the field has to be visible from this package; calling
   * the method again just overwrites the earlier value.
   */
  public static void injectViewModelFactory(MenuBottomSheetDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectHomeAnalytics(MenuBottomSheetDialogFragment instance,
      HomeAnalytics homeAnalytics) {
    instance.homeAnalytics = homeAnalytics;
  }
}
