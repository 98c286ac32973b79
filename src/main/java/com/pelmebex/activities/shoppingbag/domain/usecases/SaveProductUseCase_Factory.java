/*
 * Wires SaveProductUseCase with a saved-products repository and the shopping bag repository. The
 * constructor and create() only store both providers. Each get() resolves them and builds a new
 * use case through newInstance.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases;

import com.pelmebex.activities.saveforlater.domain.SavedProductsRepository;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveProductUseCase_Factory implements Factory<SaveProductUseCase> {
  private final Provider<SavedProductsRepository> savedProductsRepositoryProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public SaveProductUseCase_Factory(
      Provider<SavedProductsRepository> savedProductsRepositoryProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.savedProductsRepositoryProvider = savedProductsRepositoryProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public SaveProductUseCase get() {
    // Saved products are resolved first and the bag repository second, matching the constructor's
    // parameter order. If the first provider throws, the bag repository is never requested.
    return newInstance(savedProductsRepositoryProvider.get(), shoppingBagRepositoryProvider.get());
  }

  public static SaveProductUseCase_Factory create(
      Provider<SavedProductsRepository> savedProductsRepositoryProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new SaveProductUseCase_Factory(savedProductsRepositoryProvider, shoppingBagRepositoryProvider);
  }

  // The two repository types differ, so swapping the arguments fails to compile instead of passing
  // the wrong dependency.
  public static SaveProductUseCase newInstance(
      SavedProductsRepository savedProductsRepository,
      ShoppingBagRepository shoppingBagRepository) {
    return new SaveProductUseCase(savedProductsRepository, shoppingBagRepository);
  }
}
