/*
 * Supplies the boolean from InboxViewModel_HiltModules.KeyModule, read on each call; get() boxes
 * it for Factory, and static provide() needs no instance.
 */
package com.pelmebex.activities.inbox.presentation;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns one shared instance.
 */
public final class InboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when create() first loads the holder; JVM class initialisation makes it happen only
     * once.
     */
    private static final InboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
