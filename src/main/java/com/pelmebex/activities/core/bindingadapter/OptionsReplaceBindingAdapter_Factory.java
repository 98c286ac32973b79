/*
 * Supplies OptionsReplaceBindingAdapter objects from a LayoutInflater provider and a
 * BindingScopeManager provider. create() wraps the providers once. After that, get() resolves both
 * on every call and passes them through newInstance, so each call returns a new adapter.
 */
package com.pelmebex.activities.core.bindingadapter;

import android.view.LayoutInflater;

import com.pelmebex.activities.di.annotation.BindingScopeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionsReplaceBindingAdapter_Factory implements Factory<OptionsReplaceBindingAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * Resolved after the inflater on each get(), in the same order the constructor expects.
   */
  private final Provider<BindingScopeManager> bindingComponentProvider;

  public OptionsReplaceBindingAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<BindingScopeManager> bindingComponentProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.bindingComponentProvider = bindingComponentProvider;
  }

  @Override
  public OptionsReplaceBindingAdapter get() {
    // Both providers are resolved on every call, so the adapter receives whatever instances their
    // scopes yield at that moment.
    return newInstance(layoutInflaterProvider.get(), bindingComponentProvider.get());
  }

  public static OptionsReplaceBindingAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<BindingScopeManager> bindingComponentProvider) {
    return new OptionsReplaceBindingAdapter_Factory(layoutInflaterProvider, bindingComponentProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both values.
   */
  public static OptionsReplaceBindingAdapter newInstance(LayoutInflater layoutInflater,
      BindingScopeManager bindingComponent) {
    return new OptionsReplaceBindingAdapter(layoutInflater, bindingComponent);
  }
}
