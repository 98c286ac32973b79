/*
 * Declares the single entry point that fills a LoginActivity's dependencies.
 */
package com.pelmebex.activities.client.account.login.presentation.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
