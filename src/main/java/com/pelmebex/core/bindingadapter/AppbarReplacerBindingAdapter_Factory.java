/*
 * Supplies AppbarReplacerBindingAdapter by pairing a LayoutInflater with a BindingScopeManager.
 * Both are fetched from their providers only when get runs, and create merely stores the
 * providers. That means the values come from whatever the component binds at call time.
 */
package com.pelmebex.core.bindingadapter;

import android.view.LayoutInflater;

import com.pelmebex.activities.di.annotation.BindingScopeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppbarReplacerBindingAdapter_Factory implements Factory<AppbarReplacerBindingAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * Named bindingComponentProvider but typed as BindingScopeManager, and its value becomes the
   * adapter constructor's second argument.
   */
  private final Provider<BindingScopeManager> bindingComponentProvider;

  public AppbarReplacerBindingAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<BindingScopeManager> bindingComponentProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.bindingComponentProvider = bindingComponentProvider;
  }

  @Override
  public AppbarReplacerBindingAdapter get() {
    // Builds a new adapter per call, resolving the inflater before the scope manager.
    return newInstance(layoutInflaterProvider.get(), bindingComponentProvider.get());
  }

  public static AppbarReplacerBindingAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<BindingScopeManager> bindingComponentProvider) {
    return new AppbarReplacerBindingAdapter_Factory(layoutInflaterProvider, bindingComponentProvider);
  }

  public static AppbarReplacerBindingAdapter newInstance(LayoutInflater layoutInflater,
      BindingScopeManager bindingComponent) {
    return new AppbarReplacerBindingAdapter(layoutInflater, bindingComponent);
  }
}
