/*
 * Fills the injected fields of a TechnologiesListBottomSheetFragment from two providers, one for a
 * NavigationRedirectSupport and one for a TechnologyListVM. injectMembers first delegates the
 * redirect support to the base bottom sheet's injector, then sets the view model field directly.
 * The static injectViewModel lets other code set only that one field.
 */
package com.pelmebex.activities.technologies.presentation;

import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyListVM;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnologiesListBottomSheetFragment_MembersInjector implements MembersInjector<TechnologiesListBottomSheetFragment> {
  private final Provider<NavigationRedirectSupport> redirectSupportProvider;

  private final Provider<TechnologyListVM> viewModelProvider;

  public TechnologiesListBottomSheetFragment_MembersInjector(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<TechnologyListVM> viewModelProvider) {
    this.redirectSupportProvider = redirectSupportProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TechnologiesListBottomSheetFragment> create(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<TechnologyListVM> viewModelProvider) {
    return new TechnologiesListBottomSheetFragment_MembersInjector(redirectSupportProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TechnologiesListBottomSheetFragment instance) {
    // The inherited field is filled first, through the base class injector, before this class's
    // own field.
    BaseBottomSheetDialogFragment_MembersInjector.injectRedirectSupport(instance, redirectSupportProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TechnologiesListBottomSheetFragment instance,
      TechnologyListVM viewModel) {
    // Direct assignment requires that viewModel is not private in
    // TechnologiesListBottomSheetFragment. Each call overwrites any earlier value.
    instance.viewModel = viewModel;
  }
}
