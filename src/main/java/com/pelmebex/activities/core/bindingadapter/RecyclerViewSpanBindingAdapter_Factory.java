/*
 * Produces RecyclerViewSpanBindingAdapter objects that need no dependencies. create() returns one
 * shared factory, and get() builds a new adapter each time.
 */
package com.pelmebex.activities.core.bindingadapter;

import dagger.internal.Factory;

public final class RecyclerViewSpanBindingAdapter_Factory implements Factory<RecyclerViewSpanBindingAdapter> {
  @Override
  public RecyclerViewSpanBindingAdapter get() {
    return newInstance();
  }

  public static RecyclerViewSpanBindingAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerViewSpanBindingAdapter newInstance() {
    return new RecyclerViewSpanBindingAdapter();
  }

  /**
   * Loading this holder class on first use of create() creates the single factory instance.
   */
  private static final class InstanceHolder {
    private static final RecyclerViewSpanBindingAdapter_Factory INSTANCE = new RecyclerViewSpanBindingAdapter_Factory();
  }
}
