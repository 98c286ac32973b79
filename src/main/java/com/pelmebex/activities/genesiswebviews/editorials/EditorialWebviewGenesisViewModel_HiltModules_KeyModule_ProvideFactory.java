/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() and the static provide() both
 * delegate to it, and create() always returns one shared instance.
 */
package com.pelmebex.activities.genesiswebviews.editorials;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditorialWebviewGenesisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditorialWebviewGenesisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditorialWebviewGenesisViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building the single instance until create() first touches it. Java class
  // initialization guarantees that setup happens only once.
  private static final class InstanceHolder {
    private static final EditorialWebviewGenesisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditorialWebviewGenesisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
