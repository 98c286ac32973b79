/*
 * Declares the one method a component implements to inject RecoverPasswordActivity.
 */
package com.pelmebex.activities.recoverpassword.presentation;

public interface RecoverPasswordActivity_GeneratedInjector {
  void injectRecoverPasswordActivity(RecoverPasswordActivity recoverPasswordActivity);
}
