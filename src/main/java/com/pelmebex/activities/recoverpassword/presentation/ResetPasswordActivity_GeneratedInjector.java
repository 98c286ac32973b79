/*
 * Declares the one method a component implements to inject ResetPasswordActivity.
 */
package com.pelmebex.activities.recoverpassword.presentation;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
