/*
 * Fills the injectable fields of a ConsentFragment from four providers given at construction or
 * through create. injectMembers sets the navigation redirect support through the base fragment's
 * injector first, then the target destination helper, then the arguments provider. Each of the two
 * static inject methods sets one field and can be called separately.
 */
package com.pelmebex.activities.client.account.registry.presentation.consent.presentation;

import com.pelmebex.activities.client.account.registry.presentation.consent.navigation.ConsentArguments;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  /**
   * Kept as a Provider and handed to the fragment unchanged, unlike the redirect support and the
   * destination helper, which are resolved when injection runs.
   */
  private final Provider<ConsentArguments> argumentsProvider;

  public ConsentFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ConsentArguments> argumentsProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.argumentsProvider = argumentsProvider;
  }

  public static MembersInjector<ConsentFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ConsentArguments> argumentsProvider) {
    return new ConsentFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, targetDestinationHelperProvider, argumentsProvider);
  }

  @Override
  public void injectMembers(ConsentFragment instance) {
    // The redirect support is resolved at injection time and goes through the base fragment's
    // injector, because that field belongs to the base class.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
    // No get call here: the fragment receives the provider itself. Arguments are therefore
    // produced only when the fragment calls it, and each call may return a fresh value.
    injectArgumentsProvider(instance, argumentsProvider);
  }

  public static void injectTargetDestinationHelper(ConsentFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    // These are plain field assignments, so targetDestinationHelper and argumentsProvider on
    // ConsentFragment must not be private for this class to compile.
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectArgumentsProvider(ConsentFragment instance,
      Provider<ConsentArguments> argumentsProvider) {
    instance.argumentsProvider = argumentsProvider;
  }
}
