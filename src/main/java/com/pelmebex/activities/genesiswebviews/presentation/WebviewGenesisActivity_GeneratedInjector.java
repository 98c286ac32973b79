/*
 * Declares the method a Dagger component implements to inject a WebviewGenesisActivity's members.
 */
package com.pelmebex.activities.genesiswebviews.presentation;

public interface WebviewGenesisActivity_GeneratedInjector {
  void injectWebviewGenesisActivity(WebviewGenesisActivity webviewGenesisActivity);
}
