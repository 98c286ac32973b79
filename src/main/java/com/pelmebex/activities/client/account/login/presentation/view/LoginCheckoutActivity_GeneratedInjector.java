/*
 * Single-method contract the component uses to fill a LoginCheckoutActivity's fields.
 */
package com.pelmebex.activities.client.account.login.presentation.view;

public interface LoginCheckoutActivity_GeneratedInjector {
  void injectLoginCheckoutActivity(LoginCheckoutActivity loginCheckoutActivity);
}
