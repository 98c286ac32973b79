/*
 * Creates ItemAdapterBindingAdapter objects from two String-keyed maps: one of AdapterFactory
 * providers and one of PagedAdapterFactory providers. get() resolves each map from its outer
 * provider on every call. The map values are passed on still wrapped in Provider, not resolved
 * here.
 */
package com.pelmebex.activities.core.bindingadapter;

import com.pelmebex.activities.presentation.di.AdapterFactory;
import com.pelmebex.activities.presentation.di.PagedAdapterFactory;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ItemAdapterBindingAdapter_Factory implements Factory<ItemAdapterBindingAdapter> {
  /**
   * Maps a String key to a provider of an AdapterFactory with three wildcard type arguments.
   */
  private final Provider<Map<String, Provider<AdapterFactory<?, ?, ?>>>> adapterCreatorsFactoryProvider;

  /**
   * Same shape as the map above, but for paged factories, which take two type arguments.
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
    // Arguments must follow the constructor's order: plain adapter creators first, paged creators
    // second.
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
