/*
 * Fills a RecoverPasswordResultFragment's fields from three providers given at construction.
 * injectMembers sets the NavigationRedirectSupport declared in BaseFragment through
 * BaseFragment_MembersInjector, then sets the fragment's own viewModelFactory. Each provider it
 * uses is resolved with get() at injection time, so a fresh lookup happens on every call.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.view;

import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoverPasswordResultFragment_MembersInjector implements MembersInjector<RecoverPasswordResultFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs. The arguments
   * must follow the same order as in create.
   */
  public RecoverPasswordResultFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecoverPasswordResultFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecoverPasswordResultFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordResultFragment instance) {
    // Sets the base-class field first and the subclass field second, the same order the activity
    // injector uses.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so callers can set the factory without an injector. It assigns the fragment
   * field directly, so that field cannot be private.
   */
  public static void injectViewModelFactory(RecoverPasswordResultFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
