/*
 * Builds ComputeShoppingBagStockUseCase instances. get() resolves the ShoppingBagRepository
 * provider on every call and passes the result to newInstance, which constructs a new use case
 * each time.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases;

import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComputeShoppingBagStockUseCase_Factory implements Factory<ComputeShoppingBagStockUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public ComputeShoppingBagStockUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public ComputeShoppingBagStockUseCase get() {
    // Nothing is cached here, so two calls return two distinct use cases. They share a repository
    // only if its provider returns the same object.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static ComputeShoppingBagStockUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new ComputeShoppingBagStockUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static ComputeShoppingBagStockUseCase newInstance(
      ShoppingBagRepository shoppingBagRepository) {
    return new ComputeShoppingBagStockUseCase(shoppingBagRepository);
  }
}
