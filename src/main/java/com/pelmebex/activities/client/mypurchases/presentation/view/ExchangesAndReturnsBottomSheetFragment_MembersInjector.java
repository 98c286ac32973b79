/*
 * Fills the dependency fields of an ExchangesAndReturnsBottomSheetFragment from two providers held
 * since construction. Redirect support is set through the base bottom sheet class's injector, and
 * the view model factory is set by this class. Each injectMembers call reads both providers again.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view;

import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangesAndReturnsBottomSheetFragment_MembersInjector implements MembersInjector<ExchangesAndReturnsBottomSheetFragment> {
  private final Provider<NavigationRedirectSupport> redirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExchangesAndReturnsBottomSheetFragment_MembersInjector(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.redirectSupportProvider = redirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExchangesAndReturnsBottomSheetFragment> create(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExchangesAndReturnsBottomSheetFragment_MembersInjector(redirectSupportProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExchangesAndReturnsBottomSheetFragment instance) {
    // The base class field is filled before the fragment's own field.
    BaseBottomSheetDialogFragment_MembersInjector.injectRedirectSupport(instance, redirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExchangesAndReturnsBottomSheetFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must not be private: it has to stay
    // visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
