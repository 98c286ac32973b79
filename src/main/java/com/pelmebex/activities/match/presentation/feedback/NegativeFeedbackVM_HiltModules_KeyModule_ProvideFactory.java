/*
 * Wraps the constant from NegativeFeedbackVM's KeyModule as a Dagger Factory of Boolean. One
 * lazily built instance serves all callers.
 */
package com.pelmebex.activities.match.presentation.feedback;

import dagger.internal.Factory;

public final class NegativeFeedbackVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NegativeFeedbackVM_HiltModules_KeyModule_ProvideFactory create() {
    // JVM class initialisation of InstanceHolder creates the instance on the first create call and
    // publishes it without synchronisation.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NegativeFeedbackVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NegativeFeedbackVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NegativeFeedbackVM_HiltModules_KeyModule_ProvideFactory();
  }
}
