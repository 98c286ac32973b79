/*
 * Builds ItemListManagerFactory objects from a ProductRepository provider and a PerformanceTracer
 * provider, carrying the type parameters T (a ProductItem) and I (an Item of T) through unchanged.
 * get() resolves both providers and passes them to newInstance(), which calls the constructor, so
 * each get() returns a new ItemListManagerFactory. The providers are the only state the factory
 * holds.
 */
package com.pelmebex.product.ui.manager;

import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.product.domain.ProductRepository;
import com.pelmebex.product.domain.model.Item;
import com.pelmebex.product.domain.model.ProductItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemListManagerFactory_Factory<T extends ProductItem, I extends Item<T>> implements Factory<ItemListManagerFactory<T, I>> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  public ItemListManagerFactory_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<PerformanceTracer> performanceTracerProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  @Override
  public ItemListManagerFactory<T, I> get() {
    return newInstance(productRepositoryProvider.get(), performanceTracerProvider.get());
  }

  public static <T extends ProductItem, I extends Item<T>> ItemListManagerFactory_Factory<T, I> create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PerformanceTracer> performanceTracerProvider) {
    return new ItemListManagerFactory_Factory<T, I>(productRepositoryProvider, performanceTracerProvider);
  }

  public static <T extends ProductItem, I extends Item<T>> ItemListManagerFactory<T, I> newInstance(
      ProductRepository productRepository, PerformanceTracer performanceTracer) {
    return new ItemListManagerFactory<T, I>(productRepository, performanceTracer);
  }
}
