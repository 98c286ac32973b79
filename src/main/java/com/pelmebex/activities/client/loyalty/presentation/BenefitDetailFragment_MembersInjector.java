/*
 * Fills the injected fields of a BenefitDetailFragment after the fragment already exists, rather
 * than through its constructor. injectMembers first sets the navigation redirect support, which is
 * declared on the base fragment, through the base fragment's injector. It then sets the fragment's
 * own view model factory through injectViewModelFactory.
 */
package com.pelmebex.activities.client.loyalty.presentation;

import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BenefitDetailFragment_MembersInjector implements MembersInjector<BenefitDetailFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BenefitDetailFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BenefitDetailFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BenefitDetailFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BenefitDetailFragment instance) {
    // The base class's field is written before the subclass's own field. Each provider is read
    // once per injection, so a fresh call to injectMembers asks the providers again.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must not be private in BenefitDetailFragment.
   * Being public and static, it can be called without an injector instance.
   */
  public static void injectViewModelFactory(BenefitDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
