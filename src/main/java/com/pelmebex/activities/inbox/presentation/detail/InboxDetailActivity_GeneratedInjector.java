/*
 * Component entry point that fills an InboxDetailActivity's injected fields.
 */
package com.pelmebex.activities.inbox.presentation.detail;

public interface InboxDetailActivity_GeneratedInjector {
  void injectInboxDetailActivity(InboxDetailActivity inboxDetailActivity);
}
