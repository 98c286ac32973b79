/*
 * Supplies OptionsReplaceBindingAdapter from a LayoutInflater and a BindingScopeManager. These are
 * the same two dependency types as the appbar replacer adapter, and they are passed in the same
 * order. Nothing is resolved until get, which then asks both providers and builds a new adapter.
 */
package com.pelmebex.core.bindingadapter;

import android.view.LayoutInflater;

import com.pelmebex.activities.di.annotation.BindingScopeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionsReplaceBindingAdapter_Factory implements Factory<OptionsReplaceBindingAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * Typed as BindingScopeManager despite its name, and passed as the adapter's second constructor
   * argument.
   */
  private final Provider<BindingScopeManager> bindingComponentProvider;

  public OptionsReplaceBindingAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<BindingScopeManager> bindingComponentProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.bindingComponentProvider = bindingComponentProvider;
  }

  @Override
  public OptionsReplaceBindingAdapter get() {
    // The inflater is obtained first, then the scope manager, and a fresh adapter is returned on
    // every call.
    return newInstance(layoutInflaterProvider.get(), bindingComponentProvider.get());
  }

  public static OptionsReplaceBindingAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<BindingScopeManager> bindingComponentProvider) {
    return new OptionsReplaceBindingAdapter_Factory(layoutInflaterProvider, bindingComponentProvider);
  }

  public static OptionsReplaceBindingAdapter newInstance(LayoutInflater layoutInflater,
      BindingScopeManager bindingComponent) {
    return new OptionsReplaceBindingAdapter(layoutInflater, bindingComponent);
  }
}
