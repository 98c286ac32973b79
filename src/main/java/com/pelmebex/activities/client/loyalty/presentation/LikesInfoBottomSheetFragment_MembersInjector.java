/*
 * Fills the injectable fields of a LikesInfoBottomSheetFragment from two providers. injectMembers
 * first passes the navigation redirect support to the base bottom-sheet fragment's injector. It
 * then sets the fragment's viewModelFactory field through injectViewModelFactory.
 */
package com.pelmebex.activities.client.loyalty.presentation;

import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikesInfoBottomSheetFragment_MembersInjector implements MembersInjector<LikesInfoBottomSheetFragment> {
  private final Provider<NavigationRedirectSupport> redirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LikesInfoBottomSheetFragment_MembersInjector(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.redirectSupportProvider = redirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LikesInfoBottomSheetFragment> create(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LikesInfoBottomSheetFragment_MembersInjector(redirectSupportProvider, viewModelFactoryProvider);
  }

  /**
   * Sets the base-class member first, then this class's own. Each call resolves both providers
   * again, so injecting twice replaces both values with whatever the providers return at that
   * moment.
   */
  @Override
  public void injectMembers(LikesInfoBottomSheetFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectRedirectSupport(instance, redirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly from another class, so viewModelFactory cannot be private in
   * LikesInfoBottomSheetFragment. Being static, it also accepts a factory obtained without this
   * injector.
   */
  public static void injectViewModelFactory(LikesInfoBottomSheetFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
