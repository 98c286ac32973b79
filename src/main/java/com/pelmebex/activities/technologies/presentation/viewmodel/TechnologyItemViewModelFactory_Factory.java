/*
 * Supplies TechnologyItemViewModelFactory objects for Dagger. One shared factory serves every
 * caller, while get and newInstance each build a fresh object with the no-argument constructor.
 */
package com.pelmebex.activities.technologies.presentation.viewmodel;

import dagger.internal.Factory;

public final class TechnologyItemViewModelFactory_Factory implements Factory<TechnologyItemViewModelFactory> {
  @Override
  public TechnologyItemViewModelFactory get() {
    return newInstance();
  }

  public static TechnologyItemViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TechnologyItemViewModelFactory newInstance() {
    return new TechnologyItemViewModelFactory();
  }

  /**
   * The holder class is initialised when create first uses it, and JVM class initialisation
   * creates INSTANCE only once.
   */
  private static final class InstanceHolder {
    private static final TechnologyItemViewModelFactory_Factory INSTANCE = new TechnologyItemViewModelFactory_Factory();
  }
}
