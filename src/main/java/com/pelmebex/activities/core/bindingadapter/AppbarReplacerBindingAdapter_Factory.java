/*
 * Supplies AppbarReplacerBindingAdapter objects from two providers, one for a LayoutInflater and
 * one for a BindingScopeManager. create() wraps the providers once. After that, get() resolves
 * both on every call and passes them through newInstance, so each call returns a new adapter.
 */
package com.pelmebex.activities.core.bindingadapter;

import android.view.LayoutInflater;

import com.pelmebex.activities.di.annotation.BindingScopeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppbarReplacerBindingAdapter_Factory implements Factory<AppbarReplacerBindingAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<BindingScopeManager> bindingComponentProvider;

  public AppbarReplacerBindingAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<BindingScopeManager> bindingComponentProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.bindingComponentProvider = bindingComponentProvider;
  }

  @Override
  public AppbarReplacerBindingAdapter get() {
    // The inflater is resolved before the scope manager, matching the order of the constructor's
    // arguments.
    return newInstance(layoutInflaterProvider.get(), bindingComponentProvider.get());
  }

  public static AppbarReplacerBindingAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<BindingScopeManager> bindingComponentProvider) {
    return new AppbarReplacerBindingAdapter_Factory(layoutInflaterProvider, bindingComponentProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both values.
   */
  public static AppbarReplacerBindingAdapter newInstance(LayoutInflater layoutInflater,
      BindingScopeManager bindingComponent) {
    return new AppbarReplacerBindingAdapter(layoutInflater, bindingComponent);
  }
}
