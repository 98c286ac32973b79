/*
 * Declares the hook a Dagger component implements to inject InboxDetailFragment.
 */
package com.pelmebex.activities.inboxnotifications.presentation.view;

public interface InboxDetailFragment_GeneratedInjector {
  void injectInboxDetailFragment(InboxDetailFragment inboxDetailFragment);
}
