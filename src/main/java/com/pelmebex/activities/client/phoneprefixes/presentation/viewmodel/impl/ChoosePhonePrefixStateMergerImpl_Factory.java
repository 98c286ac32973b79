/*
 * Creates ChoosePhonePrefixStateMergerImpl objects, which need no dependencies. create hands out
 * one shared factory, yet each get() builds a new merger.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.impl;

import dagger.internal.Factory;

public final class ChoosePhonePrefixStateMergerImpl_Factory implements Factory<ChoosePhonePrefixStateMergerImpl> {
  @Override
  public ChoosePhonePrefixStateMergerImpl get() {
    return newInstance();
  }

  public static ChoosePhonePrefixStateMergerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChoosePhonePrefixStateMergerImpl newInstance() {
    return new ChoosePhonePrefixStateMergerImpl();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, relying on
   * one-time JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ChoosePhonePrefixStateMergerImpl_Factory INSTANCE = new ChoosePhonePrefixStateMergerImpl_Factory();
  }
}
