/*
 * Creates ChoosePhonePrefixItemViewModelFactory objects, which take no dependencies. The factory
 * itself is a shared singleton, while every get() still returns a new object.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel;

import dagger.internal.Factory;

public final class ChoosePhonePrefixItemViewModelFactory_Factory implements Factory<ChoosePhonePrefixItemViewModelFactory> {
  @Override
  public ChoosePhonePrefixItemViewModelFactory get() {
    return newInstance();
  }

  public static ChoosePhonePrefixItemViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChoosePhonePrefixItemViewModelFactory newInstance() {
    return new ChoosePhonePrefixItemViewModelFactory();
  }

  /**
   * The nested holder class is initialized only when create first reads INSTANCE, and the JVM runs
   * class initialization once, so all callers share one factory.
   */
  private static final class InstanceHolder {
    private static final ChoosePhonePrefixItemViewModelFactory_Factory INSTANCE = new ChoosePhonePrefixItemViewModelFactory_Factory();
  }
}
