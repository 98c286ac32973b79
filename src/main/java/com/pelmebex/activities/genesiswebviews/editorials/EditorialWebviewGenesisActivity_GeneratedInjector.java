/*
 * Declares the method a Dagger component implements to fill an EditorialWebviewGenesisActivity's
 * injected members.
 */
package com.pelmebex.activities.genesiswebviews.editorials;

public interface EditorialWebviewGenesisActivity_GeneratedInjector {
  void injectEditorialWebviewGenesisActivity(EditorialWebviewGenesisActivity editorialWebviewGenesisActivity);
}
