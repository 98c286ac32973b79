/*
 * Injects a ChoosePhonePrefixFragment's fields from the providers held by this injector.
 * injectMembers first sets the navigation redirect support through the base fragment's injector,
 * then assigns the view model factory through the static injectViewModelFactory. Providers are
 * resolved on every injectMembers call, so each injection gets whatever instance the provider's
 * scope yields.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.view;

import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePhonePrefixFragment_MembersInjector implements MembersInjector<ChoosePhonePrefixFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChoosePhonePrefixFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * create is the entry point the graph uses; it only wraps the three providers and resolves none
   * of them.
   */
  public static MembersInjector<ChoosePhonePrefixFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChoosePhonePrefixFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChoosePhonePrefixFragment instance) {
    // Fields declared on the base fragment are set before this fragment's own field, and each
    // get() here asks its provider anew.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChoosePhonePrefixFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay visible to this package; making it
    // private would break this line.
    instance.viewModelFactory = viewModelFactory;
  }
}
