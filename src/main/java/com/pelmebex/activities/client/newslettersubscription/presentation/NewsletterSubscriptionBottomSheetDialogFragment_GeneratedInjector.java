/*
 * Declares the one method a dependency component calls to fill the injectable fields of a
 * NewsletterSubscriptionBottomSheetDialogFragment.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation;

public interface NewsletterSubscriptionBottomSheetDialogFragment_GeneratedInjector {
  void injectNewsletterSubscriptionBottomSheetDialogFragment(
      NewsletterSubscriptionBottomSheetDialogFragment newsletterSubscriptionBottomSheetDialogFragment);
}
