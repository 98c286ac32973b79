/*
 * Creates ViewPager2ItemBindingAdapter objects from a String-keyed map of AdapterFactory
 * providers. get() resolves the map from its outer provider on each call and passes it to the
 * constructor. The map values stay wrapped in Provider and are not resolved here.
 */
package com.pelmebex.activities.core.bindingadapter;

import com.pelmebex.activities.presentation.di.AdapterFactory;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewPager2ItemBindingAdapter_Factory implements Factory<ViewPager2ItemBindingAdapter> {
  /**
   * Outer provider yields the whole map. Inner providers yield individual AdapterFactory instances
   * with three wildcard type arguments.
   */
  private final Provider<Map<String, Provider<AdapterFactory<?, ?, ?>>>> adapterCreatorsFactoryProvider;

  public ViewPager2ItemBindingAdapter_Factory(
      Provider<Map<String, Provider<AdapterFactory<?, ?, ?>>>> adapterCreatorsFactoryProvider) {
    this.adapterCreatorsFactoryProvider = adapterCreatorsFactoryProvider;
  }

  @Override
  public ViewPager2ItemBindingAdapter get() {
    // Each call builds a new adapter around the map the provider returns at that moment.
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
