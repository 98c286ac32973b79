/*
 * Builds GetReturnMethodsUseCase objects from a single ReturnsRepository provider. get() asks the
 * provider for a repository on each call and wraps it in a new use case through newInstance, and
 * create builds the factory from that provider.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.pelmebex.activities.client.mypurchases.domain.ReturnsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReturnMethodsUseCase_Factory implements Factory<GetReturnMethodsUseCase> {
  private final Provider<ReturnsRepository> returnsRepositoryProvider;

  public GetReturnMethodsUseCase_Factory(Provider<ReturnsRepository> returnsRepositoryProvider) {
    this.returnsRepositoryProvider = returnsRepositoryProvider;
  }

  @Override
  public GetReturnMethodsUseCase get() {
    // A new use case is made on each call; whether use cases share a repository depends on what
    // the provider returns.
    return newInstance(returnsRepositoryProvider.get());
  }

  public static GetReturnMethodsUseCase_Factory create(
      Provider<ReturnsRepository> returnsRepositoryProvider) {
    return new GetReturnMethodsUseCase_Factory(returnsRepositoryProvider);
  }

  public static GetReturnMethodsUseCase newInstance(ReturnsRepository returnsRepository) {
    return new GetReturnMethodsUseCase(returnsRepository);
  }
}
