/*
 * Fills LoginBottomSheetFragment's injectable fields. injectMembers takes one value from each of
 * three providers, hands the redirect-support field to the base bottom-sheet class's injector, and
 * then assigns the view-model factory and the LoginInfoVM directly. The static inject methods let
 * other injectors set single fields.
 */
package com.pelmebex.activities.client.account.login.presentation;

import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginInfoVM;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBottomSheetFragment_MembersInjector implements MembersInjector<LoginBottomSheetFragment> {
  private final Provider<NavigationRedirectSupport> redirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginInfoVM> modelProvider;

  public LoginBottomSheetFragment_MembersInjector(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginInfoVM> modelProvider) {
    this.redirectSupportProvider = redirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LoginBottomSheetFragment> create(
      Provider<NavigationRedirectSupport> redirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginInfoVM> modelProvider) {
    return new LoginBottomSheetFragment_MembersInjector(redirectSupportProvider, viewModelFactoryProvider, modelProvider);
  }

  @Override
  public void injectMembers(LoginBottomSheetFragment instance) {
    // The inherited field is set first through the base class's own injector, so changes to the
    // base class's injected members belong there rather than here.
    BaseBottomSheetDialogFragment_MembersInjector.injectRedirectSupport(instance, redirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectViewModelFactory(LoginBottomSheetFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment only compiles while viewModelFactory is not private in
    // LoginBottomSheetFragment.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectModel(LoginBottomSheetFragment instance, LoginInfoVM model) {
    // Same rule for model: the field must stay visible to this package.
    instance.model = model;
  }
}
