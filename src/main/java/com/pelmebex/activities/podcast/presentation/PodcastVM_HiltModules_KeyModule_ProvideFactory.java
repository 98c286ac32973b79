/*
 * Wraps KeyModule.provide as a Factory and shares one stateless instance through a holder class.
 */
package com.pelmebex.activities.podcast.presentation;

import dagger.internal.Factory;

public final class PodcastVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PodcastVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PodcastVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder on the first create call, so INSTANCE is built once and then reused.
   */
  private static final class InstanceHolder {
    private static final PodcastVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastVM_HiltModules_KeyModule_ProvideFactory();
  }
}
