/*
 * Fills the two injected fields of a MonthSelectorFragment from providers kept since construction.
 * The navigation redirect support goes in through the bottom-sheet base class's injector, and the
 * view model factory is assigned directly by this class.
 */
package com.pelmebex.activities.client.month;

import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthSelectorFragment_MembersInjector implements MembersInjector<MonthSelectorFragment> {
  private final Provider<NavigationRedirectSupport> redirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MonthSelectorFragment_MembersInjector(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.redirectSupportProvider = redirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MonthSelectorFragment> create(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MonthSelectorFragment_MembersInjector(redirectSupportProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MonthSelectorFragment instance) {
    // Both providers are asked again on each injectMembers run, so the fragment receives whatever
    // its provider hands out at that moment. The base class's field is filled before the
    // fragment's own.
    BaseBottomSheetDialogFragment_MembersInjector.injectRedirectSupport(instance, redirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MonthSelectorFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must be visible in this package. The value is
    // stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
