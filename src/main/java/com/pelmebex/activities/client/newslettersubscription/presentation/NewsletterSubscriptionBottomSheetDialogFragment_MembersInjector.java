/*
 * Fills the injectable fields of an existing NewsletterSubscriptionBottomSheetDialogFragment from
 * two providers. When injectMembers runs, it asks each provider for a value. The redirect support
 * goes to the base dialog fragment's injector, and the destination helper is written straight onto
 * the fragment's own field. The fragment must already be constructed, because fields are set on it
 * and not passed to a constructor.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation;

import com.pelmebex.activities.presentation.fragments.BaseDialogFragment_MembersInjector;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsletterSubscriptionBottomSheetDialogFragment_MembersInjector implements MembersInjector<NewsletterSubscriptionBottomSheetDialogFragment> {
  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public NewsletterSubscriptionBottomSheetDialogFragment_MembersInjector(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  public static MembersInjector<NewsletterSubscriptionBottomSheetDialogFragment> create(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new NewsletterSubscriptionBottomSheetDialogFragment_MembersInjector(navigationRedirectSupportProvider, targetDestinationHelperProvider);
  }

  @Override
  public void injectMembers(NewsletterSubscriptionBottomSheetDialogFragment instance) {
    // The redirect support field is declared in the base dialog fragment, so it is set through
    // that class's injector and not here.
    BaseDialogFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
  }

  /**
   * Static, so a caller holding a helper can set it without a provider. The direct assignment
   * needs the fragment's field to be visible from this package.
   */
  public static void injectTargetDestinationHelper(
      NewsletterSubscriptionBottomSheetDialogFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
