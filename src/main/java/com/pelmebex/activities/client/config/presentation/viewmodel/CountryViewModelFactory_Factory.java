/*
 * Supplies CountryViewModelFactory objects to Dagger; the factory needs no dependencies.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel;

import dagger.internal.Factory;

public final class CountryViewModelFactory_Factory implements Factory<CountryViewModelFactory> {
  @Override
  public CountryViewModelFactory get() {
    return newInstance();
  }

  public static CountryViewModelFactory_Factory create() {
    // Holder idiom: INSTANCE is built when create() first touches InstanceHolder, and every
    // create() returns it. get() still makes a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static CountryViewModelFactory newInstance() {
    return new CountryViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final CountryViewModelFactory_Factory INSTANCE = new CountryViewModelFactory_Factory();
  }
}
