/*
 * Fills the redirectSupport field of a BaseTopSheetDialogFragment from a Dagger Provider. Either
 * create or the constructor keeps the provider. injectMembers then fetches a value from it and
 * passes that value to the static injectRedirectSupport. The static method can also be called
 * directly with a ready value.
 */
package com.pelmebex.activities.presentation.fragments;

import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseTopSheetDialogFragment_MembersInjector implements MembersInjector<BaseTopSheetDialogFragment> {
  private final Provider<NavigationRedirectSupport> redirectSupportProvider;

  public BaseTopSheetDialogFragment_MembersInjector(
      Provider<NavigationRedirectSupport> redirectSupportProvider) {
    this.redirectSupportProvider = redirectSupportProvider;
  }

  public static MembersInjector<BaseTopSheetDialogFragment> create(
      Provider<NavigationRedirectSupport> redirectSupportProvider) {
    return new BaseTopSheetDialogFragment_MembersInjector(redirectSupportProvider);
  }

  @Override
  public void injectMembers(BaseTopSheetDialogFragment instance) {
    // get is called on every injection, so each instance asks the provider again. Whether the
    // instances share one object depends on how the provider is bound.
    injectRedirectSupport(instance, redirectSupportProvider.get());
  }

  public static void injectRedirectSupport(BaseTopSheetDialogFragment instance,
      NavigationRedirectSupport redirectSupport) {
    instance.redirectSupport = redirectSupport;
  }
}
