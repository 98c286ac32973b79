/*
 * Builds LoadBagItemCountUseCase instances. get() resolves the ShoppingBagRepository provider each
 * time and passes it through newInstance, so each call yields a new use case.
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
public final class LoadBagItemCountUseCase_Factory implements Factory<LoadBagItemCountUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public LoadBagItemCountUseCase_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public LoadBagItemCountUseCase get() {
    // Resolution is deferred to this call, not done in the constructor, so creating the factory
    // never triggers building a repository.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static LoadBagItemCountUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new LoadBagItemCountUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static LoadBagItemCountUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new LoadBagItemCountUseCase(shoppingBagRepository);
  }
}
