/*
 * Fills a SubscriptionLinesFragment's injectable fields from providers after the fragment already
 * exists. injectMembers() first sets the base-class navigation redirect support through
 * BaseFragment_MembersInjector, then sets this class's viewModelFactory field. The providers it
 * reads are resolved again on every injection.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view;

import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionLinesFragment_MembersInjector implements MembersInjector<SubscriptionLinesFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SubscriptionLinesFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionLinesFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionLinesFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, viewModelFactoryProvider);
  }

  /**
   * The base-class member goes in before the subclass field, following the class hierarchy from
   * parent to child.
   */
  @Override
  public void injectMembers(SubscriptionLinesFragment instance) {
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This writes the field directly instead of through a setter, so viewModelFactory on
   * SubscriptionLinesFragment must stay non-private and visible to this package. Keeping it as a
   * static helper lets other injectors set the same field with an already-resolved factory.
   */
  public static void injectViewModelFactory(SubscriptionLinesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
