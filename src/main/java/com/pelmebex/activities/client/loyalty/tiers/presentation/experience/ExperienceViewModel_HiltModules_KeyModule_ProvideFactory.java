/*
 * Exposes KeyModule.provide as a Boolean factory; create returns one shared instance from a holder
 * class, which the JVM initializes lazily and once.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.experience;

import dagger.internal.Factory;

public final class ExperienceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static ExperienceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExperienceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExperienceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExperienceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
