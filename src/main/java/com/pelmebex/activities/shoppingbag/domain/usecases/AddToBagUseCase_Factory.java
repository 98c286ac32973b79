/*
 * Builds AddToBagUseCase instances around a ShoppingBagRepository. get() resolves the repository
 * provider each time and passes the result through newInstance to the use case constructor.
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
public final class AddToBagUseCase_Factory implements Factory<AddToBagUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public AddToBagUseCase_Factory(Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public AddToBagUseCase get() {
    // A new use case is created on every call. Whether the repository is shared between use cases
    // depends only on how that repository is bound.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static AddToBagUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new AddToBagUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static AddToBagUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new AddToBagUseCase(shoppingBagRepository);
  }
}
