/*
 * Declares the entry point that the Hilt base activity casts its component to before injecting.
 */
package com.pelmebex.activities.checkout.presentation;

public interface WebviewGenesisCheckoutActivity_GeneratedInjector {
  void injectWebviewGenesisCheckoutActivity(
      WebviewGenesisCheckoutActivity webviewGenesisCheckoutActivity);
}
