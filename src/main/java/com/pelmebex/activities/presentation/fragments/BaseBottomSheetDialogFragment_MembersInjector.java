/*
 * Fills the redirectSupport field of a BaseBottomSheetDialogFragment from a Dagger Provider.
 * Either create or the constructor keeps the provider. injectMembers then fetches a value from it
 * and passes that value to the static injectRedirectSupport. The static method can also be called
 * directly with a value already in hand.
 */
package com.pelmebex.activities.presentation.fragments;

import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<NavigationRedirectSupport> redirectSupportProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<NavigationRedirectSupport> redirectSupportProvider) {
    this.redirectSupportProvider = redirectSupportProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<NavigationRedirectSupport> redirectSupportProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(redirectSupportProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    // get is called on every injection, so each instance asks the provider again. Whether the
    // instances share one object depends on how the provider is bound.
    injectRedirectSupport(instance, redirectSupportProvider.get());
  }

  public static void injectRedirectSupport(BaseBottomSheetDialogFragment instance,
      NavigationRedirectSupport redirectSupport) {
    instance.redirectSupport = redirectSupport;
  }
}
