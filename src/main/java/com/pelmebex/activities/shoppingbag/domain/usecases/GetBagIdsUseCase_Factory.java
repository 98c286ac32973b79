/*
 * Builds GetBagIdsUseCase instances. get() resolves the ShoppingBagRepository provider on each
 * call and forwards the repository through newInstance, creating a separate use case every time.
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
public final class GetBagIdsUseCase_Factory implements Factory<GetBagIdsUseCase> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  public GetBagIdsUseCase_Factory(Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  @Override
  public GetBagIdsUseCase get() {
    // The repository is fetched per call rather than once at construction, so the provider's own
    // scoping decides whether use cases share it.
    return newInstance(shoppingBagRepositoryProvider.get());
  }

  public static GetBagIdsUseCase_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new GetBagIdsUseCase_Factory(shoppingBagRepositoryProvider);
  }

  public static GetBagIdsUseCase newInstance(ShoppingBagRepository shoppingBagRepository) {
    return new GetBagIdsUseCase(shoppingBagRepository);
  }
}
