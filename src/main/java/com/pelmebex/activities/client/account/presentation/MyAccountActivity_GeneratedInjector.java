/*
 * Contract through which a component fills in a MyAccountActivity's fields.
 */
package com.pelmebex.activities.client.account.presentation;

public interface MyAccountActivity_GeneratedInjector {
  void injectMyAccountActivity(MyAccountActivity myAccountActivity);
}
