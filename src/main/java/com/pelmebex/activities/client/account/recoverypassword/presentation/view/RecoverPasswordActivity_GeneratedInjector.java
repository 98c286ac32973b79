/*
 * Declares the component method that fills a RecoverPasswordActivity's fields;
 * Hilt_RecoverPasswordActivity calls it.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.view;

public interface RecoverPasswordActivity_GeneratedInjector {
  void injectRecoverPasswordActivity(RecoverPasswordActivity recoverPasswordActivity);
}
