/*
 * Builds an ItemAdapterBindingAdapter from two string-keyed maps of factory providers: one for
 * AdapterFactory and one for PagedAdapterFactory. get resolves both maps when it is called and
 * passes them to newInstance in that order.
 */
package com.pelmebex.core.bindingadapter;

import com.pelmebex.activities.presentation.di.AdapterFactory;
import com.pelmebex.activities.presentation.di.PagedAdapterFactory;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ItemAdapterBindingAdapter_Factory implements Factory<ItemAdapterBindingAdapter> {
  /**
   * The map values are Providers rather than factories. Resolving the map does not by itself call
   * get on any entry; an AdapterFactory is obtained only when its own Provider is asked.
   */
  private final Provider<Map<String, Provider<AdapterFactory<?, ?, ?>>>> adapterCreatorsFactoryProvider;

  /**
   * Paged factories are wrapped the same way, so resolving this map obtains no PagedAdapterFactory
   * until an entry's Provider is called.
   */
  private final Provider<Map<String, Provider<PagedAdapterFactory<?, ?>>>> paginatedCreatorsProvider;

  public ItemAdapterBindingAdapter_Factory(
      Provider<Map<String, Provider<AdapterFactory<?, ?, ?>>>> adapterCreatorsFactoryProvider,
      Provider<Map<String, Provider<PagedAdapterFactory<?, ?>>>> paginatedCreatorsProvider) {
    this.adapterCreatorsFactoryProvider = adapterCreatorsFactoryProvider;
    this.paginatedCreatorsProvider = paginatedCreatorsProvider;
  }

  @Override
  public ItemAdapterBindingAdapter get() {
    return newInstance(adapterCreatorsFactoryProvider.get(), paginatedCreatorsProvider.get());
  }

  public static ItemAdapterBindingAdapter_Factory create(
      Provider<Map<String, Provider<AdapterFactory<?, ?, ?>>>> adapterCreatorsFactoryProvider,
      Provider<Map<String, Provider<PagedAdapterFactory<?, ?>>>> paginatedCreatorsProvider) {
    return new ItemAdapterBindingAdapter_Factory(adapterCreatorsFactoryProvider, paginatedCreatorsProvider);
  }

  public static ItemAdapterBindingAdapter newInstance(
      Map<String, Provider<AdapterFactory<?, ?, ?>>> adapterCreatorsFactory,
      Map<String, Provider<PagedAdapterFactory<?, ?>>> paginatedCreators) {
    return new ItemAdapterBindingAdapter(adapterCreatorsFactory, paginatedCreators);
  }
}
