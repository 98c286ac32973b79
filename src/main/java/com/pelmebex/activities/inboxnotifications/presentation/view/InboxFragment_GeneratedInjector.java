/*
 * Declares the hook a Dagger component implements to inject InboxFragment.
 */
package com.pelmebex.activities.inboxnotifications.presentation.view;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
