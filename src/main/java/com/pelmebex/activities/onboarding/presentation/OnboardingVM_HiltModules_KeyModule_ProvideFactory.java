/*
 * Supplies KeyModule's constant true as a boxed Boolean. create() returns one shared instance kept
 * in a holder class.
 */
package com.pelmebex.activities.onboarding.presentation;

import dagger.internal.Factory;

public final class OnboardingVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on the first create() call, so the single instance is built then,
   * once, under the JVM's class initialization guarantee.
   */
  private static final class InstanceHolder {
    private static final OnboardingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
