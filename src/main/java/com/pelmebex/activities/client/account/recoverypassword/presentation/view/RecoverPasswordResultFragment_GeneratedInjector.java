/*
 * Declares the component method that fills a RecoverPasswordResultFragment's fields when called
 * with that fragment.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.view;

public interface RecoverPasswordResultFragment_GeneratedInjector {
  void injectRecoverPasswordResultFragment(RecoverPasswordResultFragment recoverPasswordResultFragment);
}
