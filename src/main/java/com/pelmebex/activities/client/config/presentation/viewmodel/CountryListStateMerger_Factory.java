/*
 * Supplies CountryListStateMerger objects to Dagger; a merger needs no dependencies.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel;

import dagger.internal.Factory;

public final class CountryListStateMerger_Factory implements Factory<CountryListStateMerger> {
  @Override
  public CountryListStateMerger get() {
    return newInstance();
  }

  public static CountryListStateMerger_Factory create() {
    // Holder idiom: INSTANCE is built when create() first touches InstanceHolder, and every
    // create() returns it. get() still makes a new merger on each call.
    return InstanceHolder.INSTANCE;
  }

  public static CountryListStateMerger newInstance() {
    return new CountryListStateMerger();
  }

  private static final class InstanceHolder {
    private static final CountryListStateMerger_Factory INSTANCE = new CountryListStateMerger_Factory();
  }
}
