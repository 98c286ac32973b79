/*
 * Injection hook that Hilt_DeleteAccountActivity casts its generated component to.
 */
package com.pelmebex.activities.client.account.delete;

public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
