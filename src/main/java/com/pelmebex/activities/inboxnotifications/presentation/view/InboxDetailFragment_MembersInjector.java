/*
 * Fills the injectable fields of an InboxDetailFragment from Dagger providers. injectMembers first
 * sets the navigation redirect support through the base fragment's injector. It then sets
 * viewModelFactory through the static helper, which other code can also call with a ready value.
 */
package com.pelmebex.activities.inboxnotifications.presentation.view;

import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxDetailFragment_MembersInjector implements MembersInjector<InboxDetailFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InboxDetailFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InboxDetailFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InboxDetailFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxDetailFragment instance) {
    // The base-class field is set before the fragment's own field, following Dagger's
    // superclass-first injection order. Each provider's get() is called once per injection.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so InboxDetailFragment must expose viewModelFactory to this
   * package. The value is stored as given, null included, and replaces any earlier one.
   */
  public static void injectViewModelFactory(InboxDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
