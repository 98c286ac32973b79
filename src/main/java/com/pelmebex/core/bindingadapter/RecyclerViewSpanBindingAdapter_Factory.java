/*
 * Supplies RecyclerViewSpanBindingAdapter through one lazily created shared factory. Each get
 * returns a new adapter from the no-argument constructor, since no dependencies are needed.
 */
package com.pelmebex.core.bindingadapter;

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

  private static final class InstanceHolder {
    private static final RecyclerViewSpanBindingAdapter_Factory INSTANCE = new RecyclerViewSpanBindingAdapter_Factory();
  }
}
