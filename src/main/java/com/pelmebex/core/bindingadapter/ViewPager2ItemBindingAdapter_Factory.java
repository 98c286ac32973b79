/*
 * Creates ViewPager2ItemBindingAdapter objects from a map of string keys to providers of
 * AdapterFactory. Because the values are providers, resolving the map in get does not require any
 * AdapterFactory to exist yet. The adapter can pick one by key and call get on it when needed.
 */
package com.pelmebex.core.bindingadapter;

import com.pelmebex.activities.presentation.di.AdapterFactory;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewPager2ItemBindingAdapter_Factory implements Factory<ViewPager2ItemBindingAdapter> {
  /**
   * Wildcard type arguments let factories of differing generic types share one map.
   */
  private final Provider<Map<String, Provider<AdapterFactory<?, ?, ?>>>> adapterCreatorsFactoryProvider;

  public ViewPager2ItemBindingAdapter_Factory(
      Provider<Map<String, Provider<AdapterFactory<?, ?, ?>>>> adapterCreatorsFactoryProvider) {
    this.adapterCreatorsFactoryProvider = adapterCreatorsFactoryProvider;
  }

  @Override
  public ViewPager2ItemBindingAdapter get() {
    return newInstance(adapterCreatorsFactoryProvider.get());
  }

  public static ViewPager2ItemBindingAdapter_Factory create(
      Provider<Map<String, Provider<AdapterFactory<?, ?, ?>>>> adapterCreatorsFactoryProvider) {
    return new ViewPager2ItemBindingAdapter_Factory(adapterCreatorsFactoryProvider);
  }

  public static ViewPager2ItemBindingAdapter newInstance(
      Map<String, Provider<AdapterFactory<?, ?, ?>>> adapterCreatorsFactory) {
    return new ViewPager2ItemBindingAdapter(adapterCreatorsFactory);
  }
}
