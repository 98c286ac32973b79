/*
 * Fills the dependencies of a CustomShareDialogFragment after it has been constructed.
 * injectMembers first sets the inherited redirect support field through
 * BaseTopSheetDialogFragment's injector, then sets the fragment's own CheckFavouriteUseCase field.
 * The static inject method assigns the field directly, so that field must be reachable from this
 * package.
 */
package com.pelmebex.activities.detail.presentation.view;

import com.pelmebex.activities.detail.domain.usecase.CheckFavouriteUseCase;
import com.pelmebex.activities.presentation.fragments.BaseTopSheetDialogFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomShareDialogFragment_MembersInjector implements MembersInjector<CustomShareDialogFragment> {
  private final Provider<NavigationRedirectSupport> redirectSupportProvider;

  private final Provider<CheckFavouriteUseCase> checkFavouriteUseCaseProvider;

  public CustomShareDialogFragment_MembersInjector(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<CheckFavouriteUseCase> checkFavouriteUseCaseProvider) {
    this.redirectSupportProvider = redirectSupportProvider;
    this.checkFavouriteUseCaseProvider = checkFavouriteUseCaseProvider;
  }

  /**
   * Returns a new injector each time, and that injector keeps only the providers, so values are
   * fetched when injection happens, not when the injector is created.
   */
  public static MembersInjector<CustomShareDialogFragment> create(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<CheckFavouriteUseCase> checkFavouriteUseCaseProvider) {
    return new CustomShareDialogFragment_MembersInjector(redirectSupportProvider, checkFavouriteUseCaseProvider);
  }

  @Override
  public void injectMembers(CustomShareDialogFragment instance) {
    BaseTopSheetDialogFragment_MembersInjector.injectRedirectSupport(instance, redirectSupportProvider.get());
    // Runs after the base-class field, so the inherited state is in place before the subclass's
    // own field is assigned.
    injectCheckFavouriteUseCase(instance, checkFavouriteUseCaseProvider.get());
  }

  public static void injectCheckFavouriteUseCase(CustomShareDialogFragment instance,
      CheckFavouriteUseCase checkFavouriteUseCase) {
    instance.checkFavouriteUseCase = checkFavouriteUseCase;
  }
}
