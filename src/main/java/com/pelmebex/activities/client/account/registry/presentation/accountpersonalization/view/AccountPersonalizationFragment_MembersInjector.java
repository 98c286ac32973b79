/*
 * Fills the injectable fields of an AccountPersonalizationFragment from three providers supplied
 * at construction or through create. injectMembers first sets the navigation redirect support
 * through the base fragment's injector, then the view-model factory through
 * injectViewModelFactory. The static injectViewModelFactory can also be called on its own to set
 * only that field.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view;

import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPersonalizationFragment_MembersInjector implements MembersInjector<AccountPersonalizationFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AccountPersonalizationFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountPersonalizationFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountPersonalizationFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountPersonalizationFragment instance) {
    // The base fragment's field is set before the subclass's own field. Each get call asks its
    // provider anew, so whether the object is shared depends on how the graph binds it.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AccountPersonalizationFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field write, so viewModelFactory on the fragment must not be private for
    // this class to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
