/*
 * Supplies the PrivacyPolicyVM key string for Dagger through one shared factory. Its get() calls
 * provide, which reads KeyModule.provide and throws if that returns null.
 */
package com.pelmebex.activities.client.privacypolicy.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyPolicyVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacyPolicyVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrivacyPolicyVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared factory the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PrivacyPolicyVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyPolicyVM_HiltModules_KeyModule_ProvideFactory();
  }
}
